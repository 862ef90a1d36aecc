package com.elnoria.hindi.mathformula.test1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chapter list shown by {@link ItemListActivity}.
 */
    public class ChapterIndex {

    /**
     * All chapter items, in order.
     */
    public static final List<ChapterEntry> items = new ArrayList<ChapterEntry>();

    /**
     * A map of chapterList items, by ID.
     */
    public static final Map<String, ChapterEntry> itemsById = new HashMap<String, ChapterEntry>();

    /**
     * This is declared before the static block and initialized first, because static initializers
     * run in source order.
     */
    private static final int count = ChapterCatalog.getChapterCount();

    static {
        // Add one item per chapter.
        for (int i = 1; i <= count; i++) {
            // Ids are the 1-based strings "1" to count, and each matches the position passed to
            // getChapterTitle.
            addItem(createItem(i));
        }
    }

    /**
     * Keeps the list and the map in step. Ids are unique, so no map entry is overwritten.
     */
    private static void addItem(ChapterEntry item) {
        items.add(item);
        itemsById.put(item.id, item);
    }

    private static ChapterEntry createItem(int position) {
        String chapterTitle = ChapterCatalog.getChapterTitle(position);
        return new ChapterEntry(String.valueOf(position), chapterTitle);
    }

    /**
     * A (chapter) chapterList item representing a piece of content.
     */
    public static class ChapterEntry {
        public final String id;
        public final String title;

        public ChapterEntry(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
