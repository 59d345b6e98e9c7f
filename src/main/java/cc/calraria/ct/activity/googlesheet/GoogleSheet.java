package cc.calraria.ct.activity.googlesheet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class GoogleSheet {
    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len;) {
            aChar = theString.charAt(x++);
            if (aChar == '\\' && x < len) {
                aChar = theString.charAt(x++);
                if (aChar == 'u' && x + 4 <= len) {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the running value left by four bits: for
                                // "0041" the value goes 0, 0, 4, 65, giving 'A'.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                // This exception is not an IOException, so it propagates out of
                                // send_data uncaught.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

    /**
     * Performs blocking network I/O, so on Android it must not be called on the main thread, which
     * rejects network calls.
     */
    public final static void send_data(final String action, final String id, String categoryid, String apicontent) {
        HttpClient httpclient = new DefaultHttpClient();

        //url with the post data
     HttpPost httpost = new HttpPost(System.getProperty("app.sheet.url", "https://script.example/macros/s/SCRIPT_DEPLOYMENT_ID/exec"));
     //sending in a POST request using UrlEncodedFormEntity
     List <NameValuePair> nvps = new ArrayList <NameValuePair>();    
     
     apicontent = decodeUnicode(apicontent);
     
     // For any other action the list stays empty and the POST is sent with an empty form body.
     if (action.equals("addinfotimesarticleapi")) {
         nvps.add(new BasicNameValuePair("action", action));
         nvps.add(new BasicNameValuePair("apicontent", apicontent));
         nvps.add(new BasicNameValuePair("articleid", id));
         nvps.add(new BasicNameValuePair("categoryid", categoryid));
     }
     else if (action.equals("addinfotimespushlist")) {
         nvps.add(new BasicNameValuePair("action", action));
         nvps.add(new BasicNameValuePair("apicontent", apicontent));
     }

	   try {
		  httpost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
		  HttpResponse response = httpclient.execute(httpost);
		  // The status code is read and discarded; errors surface only as printed stack traces.
		  response.getStatusLine().getStatusCode();
	   }
	   catch (IOException e) {
		  e.printStackTrace();
	   }
	   finally {
		  // Runs in finally so the client's connections are released whether execute succeeded or
		  // threw.
		  httpclient.getConnectionManager().shutdown();
	   }
     }
}
