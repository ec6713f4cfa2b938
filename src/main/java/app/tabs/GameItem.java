package app.tabs;

/**
 * Marks list entries. Adapters cast entries that return true to SectionHeader and all others to
 * GameResult.
 */
public interface GameItem {

    boolean isSection();
}
