/*
 * Cocos2d-x activity that the game's runnables reach through the static getInstance, which casts
 * Cocos2dxActivity.getContext. It bridges platform services: local notifications tracked by a
 * counter in LocalNotificationReceiver's preferences plus AlarmManager alarms, one progress dialog
 * held in progressDialog, store, web and email intents, package queries, and analytics and ad
 * lifecycle calls. onCreate initialises Umeng, AnalyticsHelper and immersive mode only for the
 * task's root instance, while onPause and onResume forward to MobclickAgent and AdManager. Many
 * platform calls sit in try blocks that drop exceptions, so failures show up as null returns or no
 * effect.
 */
package com.belvirex.JewelMatchBlast;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JewelMatchBlast extends Cocos2dxActivity {

  /**
   * Non-null exactly while a dialog from showProgress is held; showProgress ignores calls while it
   * is set and hideProgress clears it.
   */
  private ProgressDialog progressDialog = null;

  /**
   * Cancels every pending local notification and removes the game's notifications that show.
   */
  public void cancelAllLocalNotifications() {
    SharedPreferences prefs = getSharedPreferences(LocalNotificationReceiver.PREFS, MODE_PRIVATE);
    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    // Ids run from 0 to COUNT-1 because scheduleLocalNotification hands them out in that order;
    // with COUNT 3, ids 0, 1 and 2 are cancelled.
    int count = prefs.getInt(LocalNotificationReceiver.COUNT, 0);
    for (int id = 0; id < count; ++id) {
      alarmManager.cancel(LocalNotificationReceiver.alarmIntent(this, id, null));
    }
    // Resetting to 0 lets the next scheduled notification reuse id 0.
    prefs.edit().putInt(LocalNotificationReceiver.COUNT, 0).apply();
    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
  }

  /**
   * Schedules a local notification showing message after delay seconds, also when the game is not
   * running; each call adds one, so several may be pending.
   */
  public void scheduleLocalNotification(double delay, String message) {
    SharedPreferences prefs = getSharedPreferences(LocalNotificationReceiver.PREFS, MODE_PRIVATE);
    // The stored count doubles as this alarm's id and is bumped before scheduling, so repeated
    // calls get ids 0, 1, 2 and so on.
    int id = prefs.getInt(LocalNotificationReceiver.COUNT, 0);
    prefs.edit().putInt(LocalNotificationReceiver.COUNT, id + 1).apply();
    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    // delay is in seconds: 2.5 becomes 2500 ms after now, and the cast drops fractions of a
    // millisecond. RTC_WAKEUP measures wall-clock time and wakes the device.
    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) (delay * 1000),
        LocalNotificationReceiver.alarmIntent(this, id, message));
  }

  /**
   * Ends the game.
   */
  public void exitGame() {
    finish();
  }

  /**
   * Returns true only when pname exactly equals the name of a listed installed package; null
   * input, a null list or any exception yields false.
   */
  public static boolean isPackageInstalled(String pname) {
    if (pname == null) {
      return false;
    }

    try {
      List<PackageInfo> list = Cocos2dxActivity.getContext().getPackageManager().getInstalledPackages(0);
      if (list != null) {
        for (int i = 0; i < list.size(); ++i) {
          PackageInfo pInfo = list.get(i);
          String s = pInfo.packageName;
          if (s.equals(pname)) {
            return true;
          }
        }
      }
    } catch (Exception e) {
    }

    return false;
  }

  /**
   * The cast throws ClassCastException if the Cocos2d-x context is not this activity.
   */
  public static JewelMatchBlast getInstance() {
    return (JewelMatchBlast)Cocos2dxActivity.getContext();
  }

  /**
   * Broadcasts MEDIA_MOUNTED for the external storage root, ignoring failures, then shows message
   * as a toast and notifies the native side through LDJniHelper.didSaveImageToAlbum.
   */
  public void onImageSaved(String message) {
    try {
      Intent broadcastIntent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory()));
      Cocos2dxActivity.getContext().sendBroadcast(broadcastIntent);
    } catch (Exception e) {
    }

    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    LDJniHelper.didSaveImageToAlbum();
  }

  /**
   * Tries the market: URI for package pn first; if starting it throws, the same listing is opened
   * over http, and a second failure is dropped.
   */
  public void openMarketPage(String pn) {
    try {
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pn)));
    } catch (Exception e) {
      try {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + pn)));
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Returns the application label from this package's own PackageInfo, or null when the lookup
   * throws.
   */
  public String getAppName() {
    try {
      PackageManager packageManager = getPackageManager();
      Context context = getApplication();
      String packageName = context.getPackageName();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      return applicationInfo.loadLabel(getPackageManager()).toString();
    }
    catch (Exception e) {
      return null;
    }
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Keeps at most one dialog: a call while one is held returns without changing its message.
   */
  public void showProgress(String message) {
    if (this.progressDialog != null) {
      return;
    }
    this.progressDialog = new ProgressDialog(this);
    // Not cancelable, so the back key cannot close it and hideProgress must dismiss it.
    this.progressDialog.setCancelable(false);
    this.progressDialog.setMessage(message);
    this.progressDialog.show();
  }

  /**
   * Returns the package name as read back through PackageInfo, or null if the lookup throws.
   */
  public String getAppPackageName() {
    try {
      PackageManager packageManager = getPackageManager();
      Context context = getApplication();
      String packageName = context.getPackageName();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      return packageInfo.packageName;
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * Opens a fixed policy page with a VIEW intent; failure to start it is ignored, as in
   * openTermsOfUse and openMoreApps.
   */
  public void openPrivacyPolicy() {
    try {
      Uri uri = Uri.parse("http://about.puzzlestudio.example/PrivacyPolicy.html");
      startActivity(new Intent("android.intent.action.VIEW", uri));
    }
    catch (Exception ignored) {

    }
  }

  public void openTermsOfUse() {
    try {
      Uri uri = Uri.parse("http://about.puzzlestudio.example/TermsOfUse.html");
      startActivity(new Intent("android.intent.action.VIEW", uri));
    } catch (Exception e) {
    }
  }


  public void openMoreApps() {
    try {
      Uri uri = Uri.parse("http://moreapps.example/android/More.htm");
      startActivity(new Intent("android.intent.action.VIEW", uri));
    } catch (Exception e) {
    }

  }


  /**
   * Same market-then-http fallback as openMarketPage, using this app's own package name.
   */
  public void rateApp() {
    try {
      String packName = JewelMatchBlast.getInstance().getPackageName();
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packName)));
    }
    catch (Exception e) {
      try {
        String packName = JewelMatchBlast.getInstance().getPackageName();
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packName)));
      }
      catch (Exception e1) {
      }
    }
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run before the early return, since an Activity must always call through
    // to it.
    super.onCreate(savedInstanceState);
    // A non-root instance returns here, skipping SDK init, AnalyticsHelper and immersive mode.
    if (!isTaskRoot()) {
      return;
    }

    try {
      // The app id and channel come from the native side through LDJniUmengHelper.
      String umengAppID = LDJniUmengHelper.getUmengAppID();
      String languageChannel = LDJniUmengHelper.getLanguageChannel();
      // Init errors are swallowed so AnalyticsHelper and immersive mode still run.
      UMConfigure.init(this, umengAppID, languageChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
      UMConfigure.setEncryptEnabled(true);
      UMGameAgent.init(this);
    }
    catch (Exception ignored) {

    }

    AnalyticsHelper.init();
    // Passing true also registers a listener that re-applies the bar flags whenever the system UI
    // changes.
    setImmersiveMode(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Each SDK call has its own try, so a MobclickAgent failure still lets AdManager pause;
    // onResume follows the same pattern.
    try {
      MobclickAgent.onPause(this);
    }
    catch (Exception ignored) {
    }

    try {
      AdManager.getInstance().pause(this);
    }
    catch (Exception ignored) {
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      MobclickAgent.onResume(this);
    }
    catch (Exception ignored) {

    }

    try {
      AdManager.getInstance().resume(this);
    }
    catch (Exception ignored) {

    }

    try {
      // Returns input focus to the GL surface only when it exists and is not already the focused
      // view.
      if (getCurrentFocus() != Cocos2dxGLSurfaceView.getInstance()) {
        if (Cocos2dxGLSurfaceView.getInstance() != null) {
          Cocos2dxGLSurfaceView.getInstance().requestFocus();
        }
      }
    }
    catch (Exception ignored) {

    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean flag) {
    super.onWindowFocusChanged(flag);
    // Re-hides the bars on each focus gain; false skips registering another listener.
    if (flag) {
      setImmersiveMode(false);
    }
  }

  /**
   * Opens url with a VIEW intent; a failure to start it is ignored.
   */
  public void openUrl(String url) {
    try {
      Uri uri = Uri.parse(url);
      startActivity(new Intent("android.intent.action.VIEW", uri));
    }
    catch (Exception ignored) {

    }
  }


  /**
   * Returns the manifest versionName, or null if the package lookup throws.
   */
  public String getVersionName() {
    try {
      PackageManager packageManager = getPackageManager();
      Context context = getApplication();
      String packageName = context.getPackageName();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      return packageInfo.versionName;
    }
    catch (Exception e) {
      return null;
    }
  }

  public void showConfirmDialog(String title, String content, String buttonText) {
    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
    builder.setTitle(title);
    builder.setMessage(content);
    // A null listener makes the button just close the dialog; PurchasedAlertDismissListener, given
    // this activity, is called on any dismissal.
    builder.setPositiveButton(buttonText, null);
    builder.setOnDismissListener(new PurchasedAlertDismissListener(this));
    builder.show();
  }


  /**
   * Dismisses and clears the held dialog so the next showProgress can create a new one; with no
   * dialog it does nothing.
   */
  public void hideProgress() {
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
  }


  /**
   * Builds <external storage>/puzzlestudio/<app name> and tries to create it, returning the path
   * whether or not mkdirs succeeds; a null app name yields a folder named "null".
   */
  public String getSaveDirectory() {
    File storageDirectory = Environment.getExternalStorageDirectory();
    String absolutePath = storageDirectory.getAbsolutePath();
    absolutePath = absolutePath + "/puzzlestudio/" + this.getAppName();
    File file = new File(absolutePath);
    try {
      file.mkdirs();
    } catch (Exception e) {

    }
    absolutePath = file.getAbsolutePath();
    return absolutePath;
  }


  public void sendFeedbackEmail(String address, String title, String content, String prompt) {
    try {
      int sdkInt = Build.VERSION.SDK_INT;
      String release = Build.VERSION.RELEASE;
      String model = Build.MODEL;
      // Content gains e.g. "Phone: <model>\nOS Version: 30,11" with no separator before the phone
      // line, then a chooser titled prompt offers a SEND intent to address.
      String versionString = "OS Version: " + sdkInt + "," + release;
      String phoneInfo = "Phone: " + model + "\n";
      content = content + phoneInfo + versionString;
      Intent emailIntent = new Intent("android.intent.action.SEND");
      emailIntent.setType("plain/text");
      emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{address});
      emailIntent.putExtra("android.intent.extra.TEXT", "" + content);
      emailIntent.putExtra("android.intent.extra.SUBJECT", title);
      startActivity(Intent.createChooser(emailIntent, prompt));

    } catch (Exception ignored) {

    }
  }


  // Hides the system bars; optionally re-applies the flags whenever the system UI changes.
  public void setImmersiveMode(boolean reapplyOnChange) {
    try {
      View decorView = getWindow().getDecorView();
      // Before Jelly Bean only navigation hiding is used; from Jelly Bean layout and fullscreen
      // flags are added, and from KitKat sticky immersive makes swiped-in bars hide again.
      int flags2Set = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        flags2Set = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        flags2Set |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      }

      decorView.setSystemUiVisibility(flags2Set);
      if (reapplyOnChange) {
        // The listener receives the exact flag set to re-apply; setting it replaces any earlier
        // listener on the decor view.
        View.OnSystemUiVisibilityChangeListener listener = new SystemUiVisibilityListener(this, decorView, flags2Set);
        decorView.setOnSystemUiVisibilityChangeListener(listener);
      }
    }
    catch (Exception ignored) {

    }
  }
}
