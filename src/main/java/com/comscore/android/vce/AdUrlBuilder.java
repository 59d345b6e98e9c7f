/*
 * Builds an ad request URL by appending ad counters and flags from a UrlCollector and SDK and
 * device fields from DeviceInfo; VideoAdTracker reads both fields for its own event URLs.
 */
package com.comscore.android.vce;

final class AdUrlBuilder
{
	final UrlCollector adInfo;
	
	DeviceInfo deviceInfo;
	
	final String buildRequestUrl(final String url)
	{
		// Booleans become "1" or "0", so a count of 3 with sent true gives "cp=3&...&ad=1".
		return String.format("%s?cp=%s&am=%s&ad=%s&mt=%s&nt=%s&ns_vc_sv=%s&ns_ak=%s&ns_ap_an=%s&ns_ap_bi=%s&ns_ap_ver=%s&ns_vc_sver=%s&ns_vc_vd=%s&ns_vc_pa=%s&ns_vc_pb=%s",
				url,
				adInfo.count,
				JsBridge.encodeParam(adInfo.summary),
				adInfo.sent ? "1" : "0",
				adInfo.collecting ? "1" : "0",
				adInfo.truncated ? "1" : "0",
				JsBridge.encodeParam(Vce.getSdkVersion()),
				deviceInfo.getKey(),
				JsBridge.encodeParam(deviceInfo.getAppName()),
				JsBridge.encodeParam(deviceInfo.getBundleId()),
				deviceInfo.getAppVersion(),
				deviceInfo.getVceVersion(),
				deviceInfo.getVideoDomain(),
				adInfo.getIncluded(),
				adInfo.getExcluded());
	}

	AdUrlBuilder(final UrlCollector info, final DeviceInfo deviceInfo)
	{
		adInfo = info;
		this.deviceInfo = deviceInfo;
	}
}
