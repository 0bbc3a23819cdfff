/*
 * Static fields that one screen sets and a later one reads, so their values last for the whole
 * process and start out as the defaults below.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data;

import android.os.Bundle;

/**
 * State shared between the screens: the chosen design and the card being edited.
 */
public class confige {
    public static Bundle bundle;
    public static int design = 1;
    public static String card_list_activity = "on";
    public static String image_back_1, image_back_2;
    public static String main_heading_color, heading_color, info_color;
    public static String ring_image;
    public static String main_heading_font, heading_font, info_font;
}
