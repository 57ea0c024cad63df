package model;

/**
 * A row of two texts (title above subtitle), as faq_list_item shows it.
 */
public class TitleSubtitle {
    public String title;
    public String subtitle;
}
