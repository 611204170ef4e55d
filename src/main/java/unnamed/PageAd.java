package unnamed;

/**
 * The ad of one page of a scene's pager.
 */
public class PageAd {
}
