/*
 * Data-free list entry that adapters draw as a section header row.
 */
package app.tabs;

public class SectionHeader implements GameItem {

    @Override
    public boolean isSection() {
        return true;
    }
}
