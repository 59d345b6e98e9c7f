package cc.calraria.melmerio.activity;

import evrirex.groupuuid.GroupUUIDService;

@Deprecated
public class MelmerioUUIDService extends GroupUUIDService{
    /**
     * each UUID services need to override this function to return their AppScheme.
     *
     * @return the App's applink scheme
     */
    @Override
    protected String getAppScheme() {
        // Gives this app's own applink scheme to the shared UUID service.
        return MyApp.APPURL_SCHEME_MYAPP;
    }
}
