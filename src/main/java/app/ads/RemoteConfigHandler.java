/*
 * Parses the ad-configuration response of an asynchronous HTTP request made for the splash screen
 * and turns it into stored settings plus an outcome for the caller. When "success" is 1, each
 * "data" entry is written to AdHelper.sharedPrefs, the internet flag is mirrored into
 * splashActivity and prefsEditor, and AdHelper.showAd is started with a relaying callback. Any
 * other success value, a JSON error or a failed request falls back on splashActivity.needInternet:
 * without the requirement the caller gets onAdClosed. The handler writes straight into public
 * fields of splashActivity, so that activity holds the shared state.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.mellevo.cads.MelleVo_SplashActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the remote ad-config JSON response. Each "data" entry is copied into AdHelper.sharedPrefs,
 * then AdHelper decides the next step from it and the app's version code, and the results are
 * relayed to callback.
 */
public class RemoteConfigHandler extends JsonHttpResponseHandler {
    /**
     * Its public fields successStatus, needInternet, handler, timeoutRunnable and online are
     * written by this handler.
     */
    public final MelleVo_SplashActivity splashActivity;
    /**
     * Used only to store the "need_internet" flag.
     */
    public final SharedPreferences.Editor prefsEditor;
    /**
     * Passed to AdHelper.getInstance when showing the ad.
     */
    public final Activity activity;
    public final AdCallback callback;
    /**
     * Forwarded unchanged to AdHelper.showAd.
     */
    public final int versionCode;
    /**
     * Dismissed before a polling runnable is built, and shown again by that runnable each time the
     * network is unavailable.
     */
    public final Dialog dialog;

    public RemoteConfigHandler(MelleVo_SplashActivity splashActivity,
                               SharedPreferences.Editor prefsEditor,
                               Activity activity,
                               AdCallback callback,
                               int versionCode,
                               Dialog dialog) {
        this.splashActivity = splashActivity;
        this.prefsEditor = prefsEditor;
        this.activity = activity;
        this.callback = callback;
        this.versionCode = versionCode;
        this.dialog = dialog;
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onFinish()
    {
        super.onFinish();
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        Log.e("Response_add", response.toString());

        try {
            // Re-parses the response from its string form, giving a second JSONObject with the
            // same contents.
            JSONObject obj = new  JSONObject(String.valueOf(response));
            // The "success" value is stored in successStatus. Only the value 1 takes the config
            // path; any other value goes to the else branch.
            splashActivity.successStatus = obj.getInt("success");
            if(splashActivity.successStatus==1)
            {

                // A missing "data" key throws JSONException and control moves to the catch block.
                JSONArray jsonArray = obj.getJSONArray("data");

            // Every entry writes the same preference keys, so with several entries the last one
            // wins and showAd runs once per entry. With an empty array nothing is stored, showAd
            // is never called and callback receives nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Log.i("ARRAY : ", "" + object);
                // Every key is required: getString and getInt throw JSONException for a missing
                // key, and getInt also for a non-numeric value. That entry then ends in the catch
                // block, while values saved from earlier entries stay stored.
                String am_AppID = object.getString("am_AppID");
                String am_Banner1 = object.getString("am_Banner1");
                String am_Interstitial1 = object.getString("am_Interstitial1");
                String am_Native1 = object.getString("am_Native1");
                String am_openAd = object.getString("am_openAd");
                String check_ad_splash = object.getString("check_ad_splash");
                Integer app_adShowStatus = object.getInt("app_adShowStatus");
                Integer app_howShowAd = object.getInt("app_howShowAd");
                Integer am_ad_showAdStatus = object.getInt("am_ad_showAdStatus");
                Integer app_updateAppDialogStatus = object.getInt("app_updateAppDialogStatus");
                String app_versionCode = object.getString("app_versionCode");
                Integer app_redirectOtherAppStatus = object.getInt("app_redirectOtherAppStatus");
                String app_newPackageName = object.getString("app_newPackageName");
                Integer needInternet = object.getInt("app_needInternet");
                Integer app_mainClickCntSwAd = object.getInt("app_mainClickCntSwAd");
                Integer app_innerClickCntSwAd = object.getInt("app_innerClickCntSwAd");
                Integer app_dialogBeforeAdShow = object.getInt("app_dialogBeforeAdShow");
                String app_adPlatformSequence = object.getString("app_adPlatformSequence");
                String app_alernateAdShow = object.getString("app_alernateAdShow");
                String app_privacyPolicyLink = object.getString("app_privacyPolicyLink");
                String MORE_APP = object.getString("MORE_APP");
                String quiz_url = object.getString("quiz_url");
                String social_btn = object.getString("social_btn");
                String video_btn = object.getString("video_btn");
                String video_url = object.getString("video_url");
                String VPN_Country = object.getString("VPN_Country");
                String VPN_on = object.getString("VPN_on");

                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the getInt just below already sees the new value.
                SharedPreferences.Editor editor = AdHelper.sharedPrefs.edit();
                editor.putString("app_privacyPolicyLink", app_privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", app_updateAppDialogStatus);
                editor.putString("app_versionCode", app_versionCode);
                editor.putInt("app_redirectOtherAppStatus", app_redirectOtherAppStatus);
                editor.putString("app_newPackageName", app_newPackageName);
                editor.putInt("app_dialogBeforeAdShow", app_dialogBeforeAdShow);
                editor.putInt("app_adShowStatus", app_adShowStatus);
                editor.putInt("app_howShowAd", app_howShowAd);
                editor.putString("app_adPlatformSequence", app_adPlatformSequence);
                editor.putString("app_alernateAdShow", app_alernateAdShow);
                editor.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd);
                editor.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd);
                editor.putInt("am_ad_showAdStatus", am_ad_showAdStatus);
                editor.putString("am_AppID", am_AppID);
                editor.putString("am_Banner1",am_Banner1);
                editor.putString("am_Interstitial1", am_Interstitial1);
                editor.putString("am_Native1", am_Native1);
                editor.putString("MORE_APP", MORE_APP);
                editor.putString("quiz_url", quiz_url);
                editor.putString("am_openAd", am_openAd);
                editor.putString("check_ad_splash", check_ad_splash);
                editor.putString("video_url", video_url);
                editor.putString("VPN_Country", VPN_Country);
                editor.putString("VPN_on", VPN_on);
                editor.putString("social_btn", social_btn);
                editor.putString("video_btn", video_btn);
                editor.apply();

                // Reads back the value just written, so the result equals the parsed
                // app_needInternet; for example 1 makes the flag true, while 0 or 2 make it false.
                needInternet =  AdHelper.sharedPrefs.getInt("app_needInternet", 0);
                if (needInternet == 1) {
                    splashActivity.needInternet = true;
                } else {
                    splashActivity.needInternet = false;
                }
                // Only app_needInternet == 1 sets needInternet. The flag is also stored as
                // "need_internet" through prefsEditor, which is a separate editor from the one
                // above.
                prefsEditor.putBoolean("need_internet", splashActivity.needInternet).apply();


                // Loaded, failed, update and closed events from AdHelper are passed straight to the
                // caller's callback.
                AdHelper.getInstance(activity).showAd(new AdCallback() {
                    @Override
                    public void onAdLoaded(String adType) {
                        callback.onAdLoaded(adType);
                    }
                    @Override
                    public void onAdFailed(String error) {
                        callback.onAdFailed(error);
                    }
                    @Override
                    public void onUpdateRequired(String message) {
                        callback.onUpdateRequired(message);
                    }
                    @Override
                    public void onAdClicked() {

                    }
                    @Override
                    public void onAdClosed() {
                        callback.onAdClosed();
                    }
                }, versionCode);
            }

            }
            else
            {

                // This branch does not set needInternet, so it uses whatever value splashActivity
                // already holds.
                if (splashActivity.needInternet) {
                    // The runnable is only stored here. Polling begins once it is posted to
                    // splashActivity.handler, after which it reposts itself every 1000 ms.
                    dialog.dismiss();
                    splashActivity.handler = new Handler();
                    splashActivity.timeoutRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // When the network is back, only online is set to true; the runnable
                            // does not dismiss the dialog itself.
                            if (splashActivity.isNetworkAvailable()) {
                                splashActivity.online = true;
                            } else {
                                dialog.show();
                                splashActivity.online = false;
                            }
                            // The repost is unconditional, so polling continues until the runnable
                            // is removed from the handler.
                            splashActivity.handler.postDelayed(this, 1000);
                        }
                    };
                }
                else {
                    callback.onAdClosed();
                }
            }
        } catch (JSONException er) {
            // Reached for a missing "success" or "data" key, a missing or mistyped entry field, or
            // a non-numeric "success".
            Log.e("applog", "onDataChange: "+er.getMessage());

            // The same fallback as the unsuccessful branch: needInternet keeps whatever value it
            // had before this response, unless an entry had already set it.
            if (splashActivity.needInternet) {
                dialog.dismiss();
                splashActivity.handler = new Handler();

                // Poll connectivity every second; show the dialog while offline.

                splashActivity.timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {

                        if (splashActivity.isNetworkAvailable()) {

                            splashActivity.online=true;


                        } else {

                            dialog.show();
                            splashActivity.online=false;
                        }

                        splashActivity.handler.postDelayed(this, 1000);
                    }
                };
            }
            else
            {
                callback.onAdClosed();
            }
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A failed request goes on as an unsuccessful response does: with the internet
        // requirement the splash keeps polling and offers retry, else the caller continues as if
        // the ad had closed.
        if (!splashActivity.needInternet) {
            // When needInternet is true this method does nothing, so the caller receives no
            // callback for the failure.
            callback.onAdClosed();
        }
    }

    // An error status whose body is not JSON arrives here.
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The cast selects the JSONObject overload over the superclass's JSONArray one. The null
        // body is ignored there, so the outcome depends only on needInternet.
        onFailure(statusCode, headers, throwable, (JSONObject) null);
    }
}
