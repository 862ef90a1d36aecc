package com.elnoria.hindi.mathformula.test1;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ItemDetailActivity extends AppCompatActivity {
  private InterstitialAdManager interstitialAd;
  String chapterImages;

  /**
   * Chapters in chaptersWithoutBanner hide the bottom banner, and all other chapters show it.
   */
  public void updateNativeAdVisibility(int chapterId) {
    if (ChapterCatalog.isWithoutBanner(chapterId)) {
      hideNativeAd();
    } else {
      showNativeAd();
    }
  }

  /**
   * Takes a 1-based chapter id. The old bitmaps are cleared before the new pages are set.
   */
  public void loadChapter(int chapterId) {
    this.clearChapterImages();
    // currentChapter is stored 0-based, while titles and page lists use 1-based ids.
    ChapterCatalog.currentChapter = chapterId - 1;
    ChapterCatalog.currentTitle = ChapterCatalog.getChapterTitle(chapterId);

    chapterImages = ChapterCatalog.getPageList(chapterId);

    
    // The page list is colon-separated. For example, "a:b:blank" fills three image views, and the
    // third is cleared.
    String[] chapterImagesList = chapterImages.split(":");

    
    for (int i = 0; i < chapterImagesList.length ;i++){
      // Page i goes into imageIds[i], so a chapter cannot have more pages than there are entries
      // in imageIds.
      ImageView currentImageView = findViewById(ChapterCatalog.imageIds[i]);
      this.loadPageImage(currentImageView, chapterImagesList[i], i);
    }

    // For show the previous and next chapter button in a chapter
    this.updateChapterButtons(ChapterCatalog.currentChapter);

    // manually move scroll view to top
    NestedScrollView nestedScrollView = findViewById(R.id.item_detail_container);
    nestedScrollView.smoothScrollTo(0,0);
  }

  public void clearChapterImages(){
    // Clears every image view, not only the ones the last chapter used, before requesting a
    // collection.
    for(int i =0; i < ChapterCatalog.imageIdCount; i++){
      ImageView currentImageView = findViewById(ChapterCatalog.imageIds[i]);
      currentImageView.setImageBitmap(null);
    }
    System.gc();
  }

  // Update Previous and Next chapter button if necessary
  public void updateChapterButtons(int chapter){

    // The argument is the 0-based current chapter. That number is also the 1-based id of the
    // previous chapter, and adding 2 gives the id of the next one. For example, 4 (id 5) labels
    // the buttons with the titles of 4 and 6.
    Button previousButton = findViewById(R.id.previuos_chapter);
    Button nextButton = findViewById(R.id.next_chapter);

    // Hide previous and next button at first chapter and last chapter respectively
    if(chapter == 0){
      previousButton.setVisibility(View.GONE);
      nextButton.setText(ChapterCatalog.getChapterTitle(chapter+1 + 1) + ">>");
    }
    else if(chapter == ChapterCatalog.chapterCount - 1){
      // For hide next button when the user is on last chapter
      nextButton.setVisibility(View.GONE);
      previousButton.setText("<<"+ ChapterCatalog.getChapterTitle(chapter));
    }
    else {
      // The edge cases only hide one button each, so this branch shows both again.
      previousButton.setText("<<"+ ChapterCatalog.getChapterTitle(chapter));
      nextButton.setText(ChapterCatalog.getChapterTitle(chapter+1 + 1) + ">>");
      previousButton.setVisibility(View.VISIBLE);
      nextButton.setVisibility(View.VISIBLE);
    }

  }

  public void hideNativeAd(){
    AdView bottomAdView = findViewById(R.id.adViewBanberAsNative);
    bottomAdView.setVisibility(View.GONE);
  }


  public void loadAdView()
  {
    // Load Bottom Ad
    final AdView adView = findViewById(R.id.adView);
    // The banner stays hidden until the listener callback runs, so no empty slot shows while the
    // request is pending.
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

  public void loadPageImage(ImageView imageView,String imgPath, int index){
    // A "blank" entry clears the view instead of loading an image.
    Bitmap bitmap = "blank".equals(imgPath) ? null : ChapterImageLoader.loadChapterBitmap(imgPath, this);
    imageView.setImageBitmap(bitmap);
  }

  public void showNativeAd(){
    AdView bottomAdView = findViewById(R.id.adViewBanberAsNative);
    bottomAdView.setVisibility(View.VISIBLE);
  }

  public void goNextChapter(View view){
    // currentChapter is 0-based, so the first +1 gives the current id and the second gives the
    // next id. For example, 4 becomes 6.
    int nextChapterNumber = ChapterCatalog.currentChapter + 1 + 1;
    getSupportActionBar().setTitle(ChapterCatalog.getChapterTitle(nextChapterNumber));
    this.loadChapter(nextChapterNumber);
    this.updateNativeAdVisibility(nextChapterNumber);
  }

  public void goPreviuosChapter(View view){
    // The 0-based index equals the previous chapter's id. For example, 4 (id 5) loads chapter 4.
    int previousChapterNumber = ChapterCatalog.currentChapter;
    getSupportActionBar().setTitle(ChapterCatalog.getChapterTitle(previousChapterNumber));
    this.loadChapter(previousChapterNumber);
    this.updateNativeAdVisibility(previousChapterNumber);
  }

  @Override
  public void onBackPressed(){
    super.onBackPressed();
    // The interstitial exists only if onCreate created it.
    if(interstitialAd != null)
      interstitialAd.showAd();
  }
          @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_item_detail);
    // Counts detail screens opened. The interstitial below waits for interstitialThreshold opens,
    // and never while flagged is set.
    ChapterCatalog.detailOpenCount++;

    // Show the Up button in the action bar.
    Toolbar toolbar = findViewById(R.id.detail_toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // savedInstanceState is non-null when there is fragment state
    // saved from previous configurations of this activity
    // (e.g. when rotating the screen from portrait to landscape).
    // In this case, the fragment will automatically be re-added
    // to its container so we don't need to manually add it.
    if (savedInstanceState == null) {
      // Create the detail fragment and add it to the activity
      // using a fragment transaction.
      Bundle arguments = new Bundle();
      arguments.putString("item_id",
              getIntent().getStringExtra("item_id"));
      ChapterFragment fragment = new ChapterFragment();
      fragment.setArguments(arguments);
      getSupportFragmentManager().beginTransaction()
              .add(R.id.item_detail_container, fragment)
              .commit();
    }
    // Load Bottom Ad
    try {
      // Ad setup errors are swallowed so they cannot stop the screen from being created.
      loadAdView();
    } catch (Exception e) {}
    // Just showing the Ads
    if(!ChapterCatalog.flagged)
      if(ChapterCatalog.detailOpenCount >= ChapterCatalog.interstitialThreshold) {
        interstitialAd = new InterstitialAdManager(this, getString(R.string.Interstitial_ad_unit_id));
        interstitialAd.loadAd();
        interstitialAd.reloadAd();
      }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      // The Up button behaves like Back.
      try{
        // Failures from the back handling are ignored, and the press is still consumed.
        onBackPressed();

      }catch(Exception e){

      }

      System.gc();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
