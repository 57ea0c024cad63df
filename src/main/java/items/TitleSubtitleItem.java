package items;

/**
 * The list adapter's name for model.TitleSubtitle.
 */
public class TitleSubtitleItem extends model.TitleSubtitle {
}
