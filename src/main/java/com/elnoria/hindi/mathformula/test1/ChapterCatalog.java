/*
 * Static catalogue and shared state for 43 chapters. getPageList maps a one-based chapter number
 * to the asset names of its page images, getChapterTitle maps it to a display title, and
 * isWithoutBanner decides whether the banner ad is skipped. ChapterFragment reads these lookups
 * and writes currentChapter and currentTitle, so those static fields describe whichever chapter
 * view was built last. Chapter numbers outside 1 to 43 fall to the default branch of each switch
 * instead of throwing.
 */
package com.elnoria.hindi.mathformula.test1;

public class ChapterCatalog {
    /**
     * ChapterFragment writes this twice per chapter view: first the one-based id, then that id
     * minus one inside loadChapterImages. After onCreateView returns it holds the zero-based
     * index, e.g. 4 for chapter 5.
     */
    public static int currentChapter = 0;
    /**
     * Set by ChapterFragment.loadChapterImages to the getChapterTitle result for the chapter being
     * shown.
     */
    static String currentTitle = "";
    public static boolean flagged = false;
    /**
     * Must match the highest case in getPageList and getChapterTitle, and adding a chapter means
     * changing both switches and this count. ChapterFragment compares a zero-based index with
     * chapterCount - 1, i.e. 42, to detect the last chapter and hide its next button.
     */
    static int chapterCount = 43;
    public static int detailOpenCount = 0;
    public static int interstitialThreshold = 3;
    /**
     * View ids of the ten image slots in the chapter layout. Page i of a chapter is drawn into
     * imageIds[i], so a page list may hold at most ten names. The longest lists, chapters 5 and
     * 24, hold exactly ten.
     */
    public static int[] imageIds = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9, R.id.image10};
    /**
     * Evaluated during class initialisation after imageIds, so it is 10.
     */
    public static int imageIdCount = imageIds.length;

    // Chapters that are shown without the banner ad
    public static int[] chaptersWithoutBanner = {4, 6, 8, 9, 17, 25, 28, 30, 38, 39, 43};

    /**
     * Returns the chapter's page image names in display order, joined by colons. ChapterFragment
     * splits the string on ":" and prefixes each name with "chapter_pdf/" to form an asset path,
     * so a name must not itself contain a colon. Example: chapter 4 yields three names, which fill
     * image slots 1 to 3. A number with no case returns "blank", which splits into a single page
     * named "blank".
     */
    public static String getPageList(int chapterNumber) {
        switch (chapterNumber) {
            case 1:
                return "set_theory1:set_theory2:set_theory3:set_theory4:set_theory5";
            case 2:
                return "relations_and_functions1:relations_and_functions2:relations_and_functions3:relations_and_functions4:relations_and_functions5:relations_and_functions6";
            case 3:
                return "complex_number1:complex_number2:complex_number3:complex_number4:complex_number5:complex_number6:complex_number7:complex_number8:complex_number9";
            case 4:
                return "demoivers_theorem1:demoivers_theorem2:demoivers_theorem3";
            case 5:
                return "quadratic1:quadratic2:quadratic3:quadratic4:quadratic5:quadratic6:quadratic7:quadratic8:quadratic9:quadratic10";
            case 6:
                return "theory_of_equation1:theory_of_equation2:theory_of_equation3";
            case 7:
                return "series1:series2:series3:series4:series5:series6:series7";
            case 8:
                return "exponent_logramthic_series1:exponent_logramthic_series2:exponent_logramthic_series3:exponent_logramthic_series4";
            case 9:
                return "partial_fraction1:partial_fraction2:partial_fraction3";
            case 10:
                return "permutation1:permutation2:permutation3:permutation4:permutation5";
            case 11:
                return "binomial1:binomial2:binomial3:binomial4:binomial5:binomial6";
            case 12:
                return "determinant1:determinant2:determinant3:determinant4:determinant5:determinant6:determinant7:determinant8";
            case 13:
                return "matrix1:matrix2:matrix3:matrix4:matrix5:matrix6:matrix7:matrix8:matrix9";
            case 14:
                return "probability1:probability2:probability3:probability4:probability5:probability6:probability7:probability8:probability9";
            case 15:
                return "statistics1:statistics2:statistics3:statistics4:statistics5:statistics6:statistics7";
            case 16:
                return "trigonometry1:trigonometry2:trigonometry3:trigonometry4:trigonometry5:trigonometry6:trigonometry7";
            case 17:
                return "trigonometry_equation1:trigonometry_equation2";
            case 18:
                return "solution_of_triangle1:solution_of_triangle2:solution_of_triangle3:solution_of_triangle4:solution_of_triangle5:solution_of_triangle6";
            case 19:
                return "inverse_trigno_function1:inverse_trigno_function2:inverse_trigno_function3:inverse_trigno_function4";
            case 20:
                return "functions1:functions2:functions3:functions4:functions5:functions6:functions7:functions8";
            case 21:
                return "limits_and_continuty1:limits_and_continuty2:limits_and_continuty3:limits_and_continuty4:limits_and_continuty5:limits_and_continuty6:limits_and_continuty7";
            case 22:
                return "differentiation1:differentiation2:differentiation3:differentiation4:differentiation5";
            case 23:
                return "application_of_derivative1:application_of_derivative2:application_of_derivative3:application_of_derivative4:application_of_derivative5:application_of_derivative6:application_of_derivative7:application_of_derivative8";
            case 24:
                return "integration1:integration2:integration3:integration4:integration5:integration6:integration7:integration8:integration9:integration10";
            case 25:
                return "definite_integration1:definite_integration2:definite_integration3";
            case 26:
                return "application_of_integration1:application_of_integration2:application_of_integration3:application_of_integration4";
            case 27:
                return "differential_equation1:differential_equation2:differential_equation3:differential_equation4:differential_equation5";
            case 28:
                return "coordinate1:coordinate2:coordinate3:coordinate4";
            case 29:
                return "straight_lines1:straight_lines2:straight_lines3:straight_lines4:straight_lines5";
            case 30:
                return "pair_of_st_line1:pair_of_st_line2:pair_of_st_line3:pair_of_st_line4";
            case 31:
                return "circle1:circle2:circle3:circle4:circle5";
            case 32:
                return "parabola1:parabola2:parabola3:parabola4";
            case 33:
                return "ellipse1:ellipse2:ellipse3:ellipse4:ellipse5:ellipse6";
            case 34:
                return "hyperbola1:hyperbola2:hyperbola3:hyperbola4";
            case 35:
                return "vector1:vector2:vector3:vector4:vector5:vector6";
            case 36:
                return "vector_product1:vector_product2:vector_product3:vector_product4";
            case 37:
                return "triple_product1:triple_product2:triple_product3:triple_product4:triple_product5:triple_product6:triple_product7";
            case 38:
                return "geometry_3d1:geometry_3d2:geometry_3d3";
            case 39:
                return "straight_line_in_space1:straight_line_in_space2:straight_line_in_space3";
            case 40:
                return "the_plane1:the_plane2:the_plane3:the_plane4:the_plane5:the_plane6";
            case 41:
                return "statics1:statics2:statics3:statics4:statics5:statics6:statics7:statics8";
            case 42:
                return "dynamics1:dynamics2:dynamics3:dynamics4:dynamics5:dynamics6:dynamics7";
            // Chapter 43 is the only entry with a single page and no numeric suffix on its name.
            case 43:
                return "logritham";
            // Reached for 0, negative numbers and anything above 43.
            default:
                return "blank";
        }
    }

    /**
     * Returns the display title for a one-based chapter number. The strings are used exactly as
     * stored, trailing spaces included, both as the action bar title and inside the "<<" and ">>"
     * labels of the navigation buttons. Any number outside 1 to 43 returns "**Please Rate Us**".
     */
    public static String getChapterTitle(int chapterNumber) {
        switch (chapterNumber) {
            case 1:
                return "समुच्चय  सिद्धांत ";
            case 2:
                return "सम्बन्ध तथा फलन ";
            case 3:
                return "सम्मिश्र  संख्याये ";
            case 4:
                return "डीमायवर  प्रमेय ";
            case 5:
                return "व्दिघाती  समीकरण ";
            case 6:
                return "समीकरणो के सिद्धान्त ";
            case 7:
                return "श्रेणी ";
            case 8:
                return "चरघातांकीय और लघुगणकीय श्रेणियाँ";
            case 9:
                return "आंशिक भिन्न ";
            case 10:
                return "क्रमचय और संचय ";
            case 11:
                return "व्दिपद  प्रमेय ";
            case 12:
                return "सारणिक ";
            case 13:
                return "मैट्रिसिज ";
            case 14:
                return "प्रायिकता ";
            case 15:
                return "सांख्यिकी ";
            case 16:
                return "त्रिकोणमिति ";
            case 17:
                return "त्रिकोणमिति समीकरण ";
            case 18:
                return "त्रिभुज की भुजाओं और कोणों में सम्बन्ध ";
            case 19:
                return "प्रतिलोम  वृत्तीय  फलन ";
            case 20:
                return "फलन  लेखाचित्र ";
            case 21:
                return "सीमा, सततता व अवकलनीयता";
            case 22:
                return "अवकलन गणित  ";
            case 23:
                return "अवकलनो के अनुप्रयोग ";
            case 24:
                return "समाकलन ";
            case 25:
                return "निश्चित  समाकलन ";
            case 26:
                return "समाकलनो के अनुप्रयोग ";
            case 27:
                return "अवकल  समीकरण ";
            case 28:
                return "निर्देशांक ज्यामिति  ";
            case 29:
                return "सरल रेखायें  ";
            case 30:
                return "सरल रेखायुग्म";
            case 31:
                return "वृत्त  ";
            case 32:
                return "परवलय ";
            case 33:
                return "दीर्घ वृत्त ";
            case 34:
                return "अतिपरवलय ";
            case 35:
                return "सदिश विश्लेषन ";
            case 36:
                return "अदिश  तथा सदिश  गुणन ";
            case 37:
                return "अदिश  व सदिश त्रिगुणन ";
            case 38:
                return "त्रि-विमीय ज्यामिति";
            case 39:
                return "विषमतलीय रेखाएं ";
            case 40:
                return "समतल ";
            case 41:
                return "स्थिति विज्ञान ";
            case 42:
                return "गति विज्ञान ";
            case 43:
                return "लघुगणक ";
            default:
                return "**Please Rate Us**";
        }
    }

    /**
     * Returns the same value ChapterFragment reads directly from the chapterCount field.
     */
    public static int getChapterCount() {
        return chapterCount;
    }

    /**
     * A linear scan of chaptersWithoutBanner, which holds 11 entries. A chapterNumber that isn't
     * listed, including 0 or a negative number, returns false.
     */
    public static boolean isWithoutBanner(int chapterNumber) {
        for (int i = 0; i < chaptersWithoutBanner.length; i++)
            if (chaptersWithoutBanner[i] == chapterNumber)
                return true;
        return false;
    }
}
