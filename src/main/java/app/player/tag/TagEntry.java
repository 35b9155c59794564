/*
 * Pairs a tag's index with its display label; both fields stay mutable.
 */
package app.player.tag;

public final class TagEntry {

    /**
     * 标签的下标
     */
    public int index;

    /**
     * 显示名字
     */
    public String label;

    public TagEntry(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
