/*
 * A value object that Load_OneImages builds from each JSON item. Every field keeps the server's
 * string as it came, and only views can change after construction. The getters return those raw
 * strings, so callers convert colours, numbers and image paths themselves.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

/**
 * One card design as the server lists it: two page backgrounds, three colours, the ring image,
 * the font names, the design number (detail_type1) and its view count.
 */
public class Item_OneImages {
    private final String id, card_background, card_background1, color_code, color_code1, color_code2,
            contact_icon, font1, ad_on_off, font_new_one_n, font_new_one1, detail_type1;
    /**
     * The only mutable field; setViews replaces it, and the count stays a string.
     */
    private String views;

    /**
     * The parameter order matches the keys Load_OneImages reads, one for one; since every
     * parameter is a String, swapping two still compiles but mixes up the fields.
     */
    public Item_OneImages(String id, String card_background, String card_background1, String color_code,
                          String color_code1, String color_code2, String contact_icon, String font1,
                          String ad_on_off, String font_new_one_n, String font_new_one1,
                          String detail_type1, String views) {
        this.id = id;
        this.card_background = card_background;
        this.card_background1 = card_background1;
        this.color_code = color_code;
        this.color_code1 = color_code1;
        this.color_code2 = color_code2;
        this.contact_icon = contact_icon;
        this.font1 = font1;
        this.ad_on_off = ad_on_off;
        this.font_new_one_n = font_new_one_n;
        this.font_new_one1 = font_new_one1;
        this.detail_type1 = detail_type1;
        this.views = views;
    }

    public String getId() {
        return id;
    }

    public String getcard_background() {
        return card_background;
    }

    public String getcard_background1() {
        return card_background1;
    }

    public String getcolor_code() {
        return color_code;
    }

    public String getcolor_code1() {
        return color_code1;
    }

    public String getcolor_code2() {
        return color_code2;
    }

    public String getcontact_icon() {
        return contact_icon;
    }

    public String getfont1() {
        return font1;
    }

    public String getAd_on_off() {
        return ad_on_off;
    }

    public String getfont_new_one_n() {
        return font_new_one_n;
    }

    public String getfont_new_one1() {
        return font_new_one1;
    }

    public String getdetail_type1() {
        return detail_type1;
    }

    public String getViews() {
        return views;
    }

    /**
     * Replaces the stored count with no check on its format.
     */
    public void setViews(String views) {
        this.views = views;
    }
}
