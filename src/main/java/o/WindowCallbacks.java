/*
 * Extends ImageTintSupport with getters and attach or set methods that implementors supply; no
 * behaviour is defined here.
 */
package o;

public interface WindowCallbacks extends ImageTintSupport {
    ToolbarAction getToolbarAction();

    void attachTabContainer(TabContainer tabContainer);

    void setEmojiState(EmojiState emojiState, ScrollState scrollState);

    Integer getIntegerValue();

    String getStringValue();

}
