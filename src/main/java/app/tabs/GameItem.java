package app.tabs;

/**
 * Marks list entries. Adapters draw entries that return true as section headers and cast all
 * others to GameResult.
 */
public interface GameItem {

    boolean isSection();
}
