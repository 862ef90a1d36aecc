/*
 * Robolectric tests of the chapter list screen and its menu: the title and 43 rows, tapping a row,
 * a banner that appears only after its ad loads, opening or installing the two other apps, rating,
 * sharing, the social page with and without a network, and the exit dialog. Each test instance
 * builds a fully set-up activity in its field initialiser. The menu helpers create and prepare a
 * menu, select an item, and return the next intent the application recorded.
 */
package com.elnoria.hindi.mathformula.test1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {
  /**
   * These package names build the expected store addresses. CHEMISTRY and PHYSICS are the two
   * other apps, and SELF is this app.
   */
  private static final String CHEMISTRY = "com.elnoria.hindi.chemistrynotes";
  private static final String PHYSICS = "com.elnoria.hindi.physics1";
  private static final String SELF = "com.elnoria.hindi.mathformula.test1";

  private final ItemListActivity activity =
      Robolectric.buildActivity(ItemListActivity.class).setup().get();
  /**
   * getNextStartedActivity pops one recorded intent per call. A null on the following call
   * therefore shows that only one intent was started.
   */
  private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

  private static Uri startedUri(Intent intent) {
    return intent == null ? null : intent.getData();
  }

  private Menu preparedMenu() {
    Menu menu = new MenuBuilder(activity);
    activity.onCreateOptionsMenu(menu);
    // Prepare is run as well, since the item titles checked below change with which apps are
    // installed.
    activity.onPrepareOptionsMenu(menu);
    return menu;
  }

  private Intent select(int itemId) {
    activity.onOptionsItemSelected(preparedMenu().findItem(itemId));
    return app.getNextStartedActivity();
  }

  private static void install(String packageName) {
    // Registers a launcher activity for the package, so the package manager sees the app as
    // installed and able to launch.
    ComponentName main = new ComponentName(packageName, packageName + ".Main");
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addIntentFilterForActivity(main, filter);
  }

  @Test
  public void listShowsEveryChapterInOrderUnderTheAppName() {
    assertEquals("गणित सूत्र", activity.getSupportActionBar().getTitle().toString());
    RecyclerView list = activity.findViewById(R.id.item_list);
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    // Position i is expected to bind chapter i + 1, showing its number and its title from
    // ChapterCatalog.
    assertEquals(43, adapter.getItemCount());
    for (int i = 0; i < 43; i++) {
      RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
      adapter.bindViewHolder(holder, i);
      assertEquals(String.valueOf(i + 1),
          ((TextView) holder.itemView.findViewById(R.id.id)).getText().toString());
      assertEquals(ChapterCatalog.getChapterTitle(i + 1),
          ((TextView) holder.itemView.findViewById(R.id.content)).getText().toString());
    }
  }

  @Test
  public void tappingARowOpensThatChapter() {
    RecyclerView list = activity.findViewById(R.id.item_list);
    // Child 2 is the third row, so the extra is the one-based chapter number "3".
    list.getChildAt(2).performClick();
    Intent started = app.getNextStartedActivity();
    assertEquals(ItemDetailActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("3", started.getStringExtra("item_id"));
  }

  @Test
  public void bannerShowsOnlyOnceTheAdHasLoaded() {
    // Pausing the main looper holds back the onAdLoaded callback that loadAd posts, so the banner
    // is still GONE straight after create.
    shadowOf(Looper.getMainLooper()).pause();
    ActivityController<ItemListActivity> controller =
        Robolectric.buildActivity(ItemListActivity.class).create();
    View banner = controller.get().findViewById(R.id.adView);
    assertEquals(View.GONE, banner.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  @Test
  public void otherAppItemsOpenTheInstalledAppOrItsStorePage() {
    // Only the first other app is installed. Its item is expected to launch that app, while the
    // second app's item offers a market link.
    install(CHEMISTRY);
    Menu menu = preparedMenu();
    assertEquals(activity.getString(R.string.otherapp1) + " खोलें ",
        menu.findItem(R.id.otherapp1).getTitle().toString());
    assertEquals("इंस्टाल करें " + activity.getString(R.string.otherapp2),
        menu.findItem(R.id.otherapp2).getTitle().toString());

    assertEquals(CHEMISTRY, select(R.id.otherapp1).getComponent().getPackageName());
    assertNull(app.getNextStartedActivity());
    // A missing app gives a market scheme intent carrying the app's package id.
    assertEquals(Uri.parse("market://details?id=" + PHYSICS), startedUri(select(R.id.otherapp2)));
    assertNull(app.getNextStartedActivity());
    assertEquals(Uri.parse("market://details?id=" + SELF), startedUri(select(R.id.rateus)));
  }

  @Test
  public void withoutAMarketAppTheWebStorePageOpens() {
    // checkActivities(true) makes starting an unresolvable intent throw. With only the web
    // addresses registered, the market intents fail and the test expects the web store page
    // instead.
    app.checkActivities(true);
    for (String url : new String[] {"https://play.google.com/store/apps/details?id=" + PHYSICS,
        "http://play.google.com/store/apps/details?id=" + SELF}) {
      shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
          new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
    }
    assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + PHYSICS),
        startedUri(select(R.id.otherapp2)));
    assertNull(app.getNextStartedActivity());
    assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + SELF),
        startedUri(select(R.id.rateus)));
  }

  @Test
  public void shareOffersTheStoreAddressInAChooser() {
    Intent chooser = select(R.id.share);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
        .contains("play.google.com/store/apps/details?id=" + SELF));
  }

  @Test
  public void facebookPageNeedsANetworkAndFallsBackToTheWeb() {
    ConnectivityManager connectivity =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, NetworkUtils reports unavailable. The item then starts nothing and
    // shows a toast.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    assertNull(select(R.id.fb_page));
    assertEquals("Internet Connection Required !", ShadowToast.getTextOfLatestToast());

    shadowOf(connectivity).setActiveNetworkInfo(
        org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            true, android.net.NetworkInfo.State.CONNECTED));
    // A connected Wi-Fi network lets the item start an intent with the fb scheme.
    assertEquals("fb", select(R.id.fb_page).getData().getScheme());

    // Once unresolvable intents throw and only the https address is registered, the test expects
    // the https page to open.
    app.checkActivities(true);
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/YOUR_FACEBOOK_PAGE_ID")),
        new ResolveInfo());
    assertEquals("https", select(R.id.fb_page).getData().getScheme());
  }

  @Test
  public void backAsksBeforeLeaving() {
    activity.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
    // The dialog can't be cancelled, so only its buttons close it. The negative button keeps the
    // activity and the positive button finishes it.
    assertFalse(shadowOf(dialog).isCancelable());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
