/*
 * The chapter list screen fills a RecyclerView from ChapterIndex.items. A tap either swaps a
 * ChapterFragment into the detail container, when the layout has one, or starts
 * ItemDetailActivity, passing the entry id as "item_id" in both cases. onCreate also loads a
 * bottom banner that stays hidden until an ad arrives. The options menu opens two other apps,
 * rating, sharing and a Facebook page, and rechecks whether those apps are installed each time it
 * is prepared. Back asks for confirmation before finishing.
 */
package com.elnoria.hindi.mathformula.test1;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class ItemListActivity extends AppCompatActivity {


  /**
   * True when the inflated layout contains R.id.item_detail_container, as checked in onCreate; the
   * item click listener reads it to choose between a fragment and an activity.
   */
  private boolean isTwoPane;

  private void loadAdView()
  {
    // Load Bottom Ad
    final AdView adView = findViewById(R.id.adView);
    // Hidden until onAdLoaded, so no empty space shows when no ad is delivered.
    adView.setVisibility(View.GONE);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    // Set an AdListener on the AdView to wait for the Ad to load.
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_item_list);

    RecyclerView recyclerView = findViewById(R.id.item_list);
    // The adapter is set before two-pane mode is detected; this works because isTwoPane is only
    // read when an item is clicked.
    setupRecyclerView(recyclerView);

    if (findViewById(R.id.item_detail_container) != null) {
      // If the detail container view is present, then the
      // activity should be in two-pane mode.
      isTwoPane = true;
    }
    // Load Bottom Ad
    try {
      // Any exception from ad setup is swallowed so the list still opens.
      loadAdView();
    } catch (Exception e) {
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.item_list_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each handled item runs its action and then still returns the superclass result.
    switch (item.getItemId()) {
          case R.id.otherapp1:
        openChemistryApp();
        break;
          case R.id.otherapp2:
        openPhysicsApp();
        break;
            case R.id.rateus:
                rateApp();
                break;
            case R.id.share:
                shareApp();
                break;
            case R.id.fb_page:
                openFacebookPage();
                break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {

      // A non-null launch intent means the package is installed; this method runs before the menu
      // is shown, so the label is rechecked each time.
      Intent chemistry =
              getPackageManager().getLaunchIntentForPackage(
                      "com.elnoria.hindi.chemistrynotes");

      MenuItem chemistryItem = menu.findItem(R.id.otherapp1);
      if(chemistry != null){
          // With a launch intent the title is the app name followed by an open label; otherwise an
          // install label comes before the name.
          chemistryItem.setTitle(getString(R.string.otherapp1)+" खोलें ");

      }
      else{
          chemistryItem.setTitle("इंस्टाल करें  " + getString(R.string.otherapp1));
      }


    Intent physics =
            getPackageManager().getLaunchIntentForPackage(
                    "com.elnoria.hindi.physics1");

    MenuItem physicsItem = menu.findItem(R.id.otherapp2);
    if(physics != null){
      physicsItem.setTitle(getString(R.string.otherapp2)+" खोलें ");

    }
    else{
      physicsItem.setTitle("इंस्टाल करें " + getString(R.string.otherapp2));
    }

    return super.onPrepareOptionsMenu(menu);
  }

  public void openChemistryApp(){
    Intent i =
            getPackageManager().getLaunchIntentForPackage(
                    "com.elnoria.hindi.chemistrynotes");
    // Not installed: the store app's details URI is tried first, and the method returns once it
    // starts.
    if (i == null) {
      try {
        i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + "com.elnoria.hindi.chemistrynotes"));
        startActivity(i);
        return;
      } catch (ActivityNotFoundException e) {
        // No activity handled the store URI, so a web details page is built instead and started by
        // the startActivity below.
        i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.elnoria.hindi.chemistrynotes"));
      }
    }

    startActivity(i);
  }
      public void openPhysicsApp(){
        Intent i =
                getPackageManager().getLaunchIntentForPackage(
                        "com.elnoria.hindi.physics1");
        // Same launch-or-store sequence as openChemistryApp, for a second package.
        if (i == null) {
          try {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.elnoria.hindi.physics1"));
            startActivity(i);
            return;
          } catch (ActivityNotFoundException e) {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "com.elnoria.hindi.physics1"));
          }
        }

        startActivity(i);
      }
      public void rateApp(){
        try {
          // Opens this app's own store listing, found by getPackageName, and falls back to a web
          // page when no activity handles the store URI.
          Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                  Uri.parse("market://details?id=" + getPackageName()));
          startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
          Intent rateIntent = new Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("http://play.google.com/store/apps/details?id="
                          + getPackageName()));
          startActivity(rateIntent);
        }
      }
      public final void openFacebookPage() {
        boolean isConnected = NetworkUtils.isNetworkAvailable(this);
        // The network is checked first; when offline, only a short toast is shown and no intent
        // starts.
        if(!isConnected){
          Toast.makeText(this, "Internet Connection Required !" , Toast.LENGTH_SHORT).show();
        } else {

          try {
            String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";
            String facebookPageURL;


              // The app-specific scheme is tried first. Any exception from startActivity, such as
              // no handler for that scheme, switches to the web page in the catch block.
              facebookPageURL = "fb://page/" + FACEBOOK_PAGE_ID;

            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPageURL));
            startActivity(facebookIntent);

          } catch (Exception e) {
            // Fall back to the web page when the Facebook app can't open it.
            String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";
            String facebookUrl = "https://www.facebook.com/" + FACEBOOK_PAGE_ID;

            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
            startActivity(facebookIntent);
          }
        }




      }
      public void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text ends with a store link built from this app's package name.
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Math Formula in hindi , Android Apps on Google Play "
                        + "  http://play.google.com/store/apps/details?id="
                        + getPackageName());
        sendIntent.setType("text/plain");
        // Wrapping the intent in a chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(sendIntent,
                "Share Math "
                        + "Formula in Hindi Via.. "));
      }
      /**
       * super.onBackPressed is not called, so Back only leaves this screen through the dialog's
       * Yes button.
       */
      @Override public void onBackPressed() {
        // setCancelable(false) stops Back or outside taps from dismissing the dialog. Yes finishes
        // the activity, and No, with a null listener, only dismisses it.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                    ItemListActivity.this.finish();
                  }
                })
                .setNegativeButton("No", null)
                .show();
      }
  private void setupRecyclerView(RecyclerView recyclerView) {
    // The adapter keeps ChapterIndex's shared static list itself, so rows follow the chapter order
    // built there.
    recyclerView.setAdapter(new ItemAdapter(ChapterIndex.items));
  }

  public class ItemAdapter
          extends RecyclerView.Adapter<ItemListActivity.ItemAdapter.ItemViewHolder> {

    private final List<ChapterIndex.ChapterEntry> items;

    public ItemAdapter(List<ChapterIndex.ChapterEntry> items) {
      this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                            int viewType) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_list_content, parent, false);
      return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
      // The holder remembers its bound entry so the click listener, created on each bind, reads
      // the entry currently shown rather than a stale position.
      holder.item = items.get(position);
      // The id shown is the chapter number string that ChapterIndex built from its 1-based loop
      // index.
      holder.idView.setText(items.get(position).id);
      holder.contentView.setText(items.get(position).title);

      holder.rootView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Two-pane: the detail fragment is replaced in place, with the entry id passed under
          // "item_id".
          if (isTwoPane) {
            Bundle arguments = new Bundle();
            arguments.putString("item_id", holder.item.id);
            ChapterFragment fragment = new ChapterFragment();
            fragment.setArguments(arguments);
            ItemListActivity.this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.item_detail_container, fragment)
                    .commit();
          } else {
            // Single-pane: the detail screen is started with the same "item_id" extra, using the
            // clicked view's context.
            Context context = v.getContext();
            Intent intent = new Intent(context, ItemDetailActivity.class);
            intent.putExtra("item_id", holder.item.id);

            context.startActivity(intent);
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    /**
     * Looks up the row's text views once per inflated row, so binding needs no view lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
      public final View rootView;
      public final TextView idView;
      public final TextView contentView;
      public ChapterIndex.ChapterEntry item;

      public ItemViewHolder(View view) {
        super(view);
        rootView = view;
        idView = view.findViewById(R.id.id);
        contentView = view.findViewById(R.id.content);
      }

      @Override
      public String toString() {
        return super.toString() + " '" + contentView.getText() + "'";
      }
    }

  }
}
