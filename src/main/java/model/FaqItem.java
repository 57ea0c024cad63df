package model;

/**
 * A FAQ entry: the question is the row's title and the answer its subtitle.
 */
public class FaqItem extends items.TitleSubtitleItem {
}
