/*
 * Displays one chapter. onCreate looks up the ChapterEntry named by the "item_id" argument.
 * onCreateView then records the screen width for ChapterImageLoader, sets the action bar title,
 * inflates the layout and fills its image slots with decrypted page bitmaps. It also labels the
 * previous and next buttons and requests a banner ad unless the chapter is listed in
 * ChapterCatalog.chaptersWithoutBanner. The view steps need rootView to be inflated first, because
 * loadChapterImages and updateNavButtons find their views through it.
 */
package com.elnoria.hindi.mathformula.test1;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChapterFragment extends Fragment {

    private ChapterIndex.ChapterEntry chapterEntry;

    /**
     * The "item_id" argument picks the ChapterEntry from ChapterIndex.itemsById. onCreateView
     * parses its id as an int.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments().containsKey("item_id")) {
            chapterEntry = ChapterIndex.itemsById.get(this.getArguments().getString("item_id"));
        }

    }

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Activity activity = getActivity();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Must be set before loadChapterImages runs, because ChapterImageLoader scales every page
        // to this width.
        ChapterImageLoader.screenWidth = displaymetrics.widthPixels;


        ChapterCatalog.currentChapter = Integer.parseInt(chapterEntry.id);

        ((AppCompatActivity) activity).getSupportActionBar().setTitle(chapterEntry.title);
        rootView = inflater.inflate(
                R.layout.comman_fragment_layout, container, false);
        int chapterNumber = Integer.parseInt(chapterEntry.id);
        // This call resets currentChapter to chapterNumber - 1, which is zero-based. That is why
        // updateNavButtons after it receives the zero-based index and not the value set above.
        loadChapterImages(chapterNumber);
        updateNavButtons(ChapterCatalog.currentChapter);
        if(!ChapterCatalog.isWithoutBanner(chapterNumber)) {
            loadBannerAd(rootView);
        }
        return rootView;
    }

    String pageList;

    /**
     * Takes a zero-based index. The previous button shows the one-based title at index, which is
     * the preceding chapter, and the next button shows index + 2, the following chapter. For
     * example, index 4 (chapter 5) labels the buttons with chapters 4 and 6. Index 0 hides
     * previous, and index chapterCount - 1 hides next.
     */
    public void updateNavButtons(int chapter) {
        Button previous = this.rootView.findViewById(R.id.previuos_chapter);
        Button next = this.rootView.findViewById(R.id.next_chapter);

        if (chapter == 0) {
            previous.setVisibility(View.GONE);
            next.setText(ChapterCatalog.getChapterTitle(chapter + 2) + ">>");
        } else if (chapter == ChapterCatalog.chapterCount - 1) {
            next.setVisibility(View.GONE);
            previous.setText("<<" + ChapterCatalog.getChapterTitle(chapter));
        } else {
            previous.setText("<<" + ChapterCatalog.getChapterTitle(chapter));
            next.setText(ChapterCatalog.getChapterTitle(chapter + 2) + ">>");
            previous.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The banner is set to GONE while the request is outstanding and becomes visible only in
     * onAdLoaded. A request that never loads therefore takes no layout space.
     */
    public void loadBannerAd(View rootView) {
        AdView mAdView = rootView.findViewById(R.id.adViewBanberAsNative);
        mAdView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Converts the one-based number into the shared zero-based currentChapter, then decodes each
     * listed page into the image slot with the same index. For example, chapter 9 has three pages
     * and fills image1 to image3, while the remaining slots are left untouched. A page that fails
     * to load or decode is set as a null bitmap.
     */
    public void loadChapterImages(int chapterNumber) {
        ChapterCatalog.currentChapter = chapterNumber - 1;
        ChapterCatalog.currentTitle = ChapterCatalog.getChapterTitle(chapterNumber);
        pageList = ChapterCatalog.getPageList(chapterNumber);
        String[] pages = pageList.split(":");

        for (int i = 0; i < pages.length; i++)
            ((ImageView) rootView.findViewById(ChapterCatalog.imageIds[i]))
                    .setImageBitmap(ChapterImageLoader.loadChapterBitmap(pages[i], getActivity()));

    }
}
