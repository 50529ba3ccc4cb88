/*
 * Presents a toolbar as the window's action bar. Title, visibility, display-option and overflow
 * calls are forwarded to a ToolbarWrapper, and menu events are routed to the window callback. The
 * menu is rebuilt lazily: invalidateOptionsMenu posts menuUpdater for the toolbar's next animation
 * frame, and menuUpdater clears the menu and asks the callback to create and prepare it. Menu
 * access goes through ensureMenu, which installs the presenter and mode callbacks on first use.
 * Menu opens and closes reach the callback with panel id 108, and item clicks with panel id 0.
 */
package o;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public final class ToolbarCallbackWrapper extends ActionBarBase
{
    public boolean enabled;
    /**
     * Set by ensureMenu after it installs the menu callbacks, so they are installed at most once
     * per instance.
     */
    private boolean menuInitialized;
    public final Window.Callback callback;
    public final ActionModeCallback actionModeCallback;
    public final ArrayList<ActionBarBase.MenuVisibilityListener> listeners;
    public final Runnable menuUpdater;
    public final ToolbarWrapper wrapper;
    /**
     * Last value passed to dispatchMenuVisibilityChanged, starting false; a repeat of the same
     * value returns early.
     */
    private boolean dispatchState;
    
    public ToolbarCallbackWrapper(final AppToolbarBinding appToolbarBinding, final CharSequence charSequence, final WindowDelegate.WindowCallback windowCallback) {
        this.listeners = new ArrayList<ActionBarBase.MenuVisibilityListener>();
        // Rebuilds the toolbar menu through the window callback
        this.menuUpdater = new Runnable() {
            @Override
            public final void run() {
                final ToolbarCallbackWrapper outer = ToolbarCallbackWrapper.this;
                // The callback is read when the rebuild runs, not when it is posted.
                final Window.Callback panelCallback = outer.callback;
                final Menu ensureMenu = outer.ensureMenu();
                MenuBuilder menuBuilder;
                if (ensureMenu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder)ensureMenu;
                }
                else {
                    menuBuilder = null;
                }
                // Item-change dispatch is paused while the menu is cleared and refilled, so views
                // update once rather than once per item. The finally block restarts dispatch even
                // if the callback throws.
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    ensureMenu.clear();
                    // The menu is kept only when both creation and preparation return true. If
                    // either returns false, the menu is emptied again so a half-built menu is not
                    // shown. onPreparePanel is skipped when creation fails.
                    if (!panelCallback.onCreatePanelMenu(0, ensureMenu) || !panelCallback.onPreparePanel(0, null, ensureMenu)) {
                        ensureMenu.clear();
                    }
                }
                finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            }
        };
        final AppToolbarBinding.OnMenuItemClickListener menuItemClickListener = new AppToolbarBinding.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(final MenuItem menuItem) {
                return ToolbarCallbackWrapper.this.callback.onMenuItemSelected(0, menuItem);
            }
        };
        // The binding is checked before the wrapper is built from it. checkNotNull throws
        // NullPointerException for a null binding or callback.
        Preconditions.checkNotNull(appToolbarBinding);
        this.wrapper = new ToolbarWrapper(appToolbarBinding, false);
        this.callback = Preconditions.checkNotNull(windowCallback);
        // The wrapper is given the same callback, so both objects route to one window callback.
        this.wrapper.windowCallback = windowCallback;
        appToolbarBinding.setOnMenuItemClickListener(menuItemClickListener);
        this.wrapper.setWindowTitle(charSequence);
        this.actionModeCallback = new ActionModeCallback();
    }
    
    @Override
    public final boolean invalidateOptionsMenu() {
        // Removing any pending run first means several invalidations before the next frame produce
        // a single rebuild.
        this.wrapper.toolbar.removeCallbacks(this.menuUpdater);
        ViewCompat.postOnAnimation(this.wrapper.toolbar, this.menuUpdater);
        return true;
    }
    
    @Override
    public final void onDestroy() {
        // Cancels a queued rebuild so it cannot touch the menu after teardown.
        this.wrapper.toolbar.removeCallbacks(this.menuUpdater);
    }
    
    @Override
    public final void show() {
        // 0 is View.VISIBLE; hide uses 8, View.GONE, and isShowing tests for 0.
        this.wrapper.toolbar.setVisibility(0);
    }
    
    @Override
    public final Context getThemedContext() {
        return this.wrapper.getContext();
    }
    
    @Override
    public final void dispatchMenuVisibilityChanged(final boolean dispatchState) {
        if (dispatchState == this.dispatchState) {
            return;
        }
        this.dispatchState = dispatchState;
        for (int size = this.listeners.size(), i = 0; i < size; ++i) {
            this.listeners.get(i);
        }
    }
    
    @Override
    public final int getDisplayOptions() {
        return this.wrapper.displayOptions;
    }
    
    @Override
    public final void setNavigationIndicator(final NavigationIndicator navigationIndicator) {
        this.wrapper.setNavigationIndicator(navigationIndicator);
    }
    
    @Override
    public final boolean onMenuKeyEvent(final KeyEvent keyEvent) {
        // Only the key release, action 1 (ACTION_UP), opens the overflow, but the event is
        // reported as handled for every action.
        if (keyEvent.getAction() == 1) {
            this.wrapper.toolbar.showOverflowMenu();
        }
        return true;
    }
    
    @Override
    public final void setHomeAsUpIndicator(final int n) {
        final ToolbarWrapper wrapper = this.wrapper;
        Drawable drawable;
        // A resource id of 0 clears the navigation icon instead of loading a drawable.
        if (n != 0) {
            drawable = DrawableManager.get().getDrawable(wrapper.getContext(), n);
        }
        else {
            drawable = null;
        }
        wrapper.setNavigationIcon(drawable);
    }
    
    @Override
    public final boolean collapseActionView() {
        final ToolbarWrapper wrapper = this.wrapper;
        // Returns false without touching the toolbar when no action view is expanded.
        if (wrapper.hasExpandedActionView()) {
            wrapper.toolbar.collapseActionView();
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean isShowing() {
        return this.wrapper.toolbar.getVisibility() == 0;
    }
    
    @Override
    public final boolean openOptionsMenu() {
        return this.wrapper.toolbar.showOverflowMenu();
    }
    
    @Override
    public final void hide() {
        this.wrapper.toolbar.setVisibility(8);
    }
    
    @Override
    public final void setBackgroundDrawable(final ColorDrawable colorDrawable) {
        ViewCompat.setBackground(this.wrapper.toolbar, colorDrawable);
    }
    
    @Override
    public final void setWindowTitle(final CharSequence charSequence) {
        this.wrapper.setWindowTitle(charSequence);
    }
    
    @Override
    public final boolean onKeyShortcut(final int n, final KeyEvent keyEvent) {
        final Menu ensureMenu = this.ensureMenu();
        if (ensureMenu != null) {
            int deviceId;
            if (keyEvent != null) {
                deviceId = keyEvent.getDeviceId();
            }
            else {
                // A null event falls back to device id -1 when the key map is loaded.
                deviceId = -1;
            }
            // Qwerty mode is on unless the keyboard reports type 1, the numeric keypad, so
            // shortcuts match letter keys on full keyboards.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(deviceId).getKeyboardType() != 1);
            return ensureMenu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }
    
    @Override
    public final void setHomeActionContentDescription(final int n) {
        this.wrapper.setNavigationContentDescription(n);
    }
    
    @Override
    public final void setTitle(final CharSequence charSequence) {
        this.wrapper.setTitle(charSequence);
    }
    
    @Override
    public final boolean closeOptionsMenu() {
        return this.wrapper.toolbar.hideOverflowMenu();
    }
    
    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(final boolean b) {
    }
    
    public final Menu ensureMenu() {
        if (!this.menuInitialized) {
            // The callbacks are installed here rather than in the constructor, so they exist only
            // once the menu is first requested.
            this.wrapper.toolbar.setMenuCallbacks(new MenuPresenterCallback(), new MenuModeCallback());
            this.menuInitialized = true;
        }
        return this.wrapper.toolbar.getMenu();
    }
    
    @Override
    public final void onConfigurationChanged() {
    }
    
    @Override
    public final void setShowHideAnimationEnabled(final boolean b) {
    }
    
    // Display option bits: 4 = home as up, 2 = show home, 8 = show title
    @Override
    public final void setDisplayHomeAsUpEnabled(final boolean b) {
        // Clears only bit 4 and sets it from the flag, keeping the other bits. With options 14 and
        // false: 0 | (14 & ~4) = 10. With options 10 and true: 4 | 10 = 14.
        final int flag = b ? 4 : 0;
        final ToolbarWrapper wrapper = this.wrapper;
        wrapper.setDisplayOptions((flag & 4) | (wrapper.displayOptions & ~4));
    }
    
    @Override
    public final void setDisplayShowTitleEnabled(final boolean b) {
        final int flag = b ? 8 : 0;
        final ToolbarWrapper wrapper = this.wrapper;
        // Same masking on bit 8. For example, options 6 with true gives 8 | 6 = 14, and options 14
        // with false gives 6.
        wrapper.setDisplayOptions((flag & 8) | (wrapper.displayOptions & ~8));
    }
    
    @Override
    public final void setDisplayShowHomeEnabled(final boolean b) {
        final int flag = b ? 2 : 0;
        final ToolbarWrapper wrapper = this.wrapper;
        // Same masking on bit 2. For example, options 14 with false gives 12.
        wrapper.setDisplayOptions((flag & 2) | (wrapper.displayOptions & ~2));
    }
    
    public final class ActionModeCallback implements WindowDelegate.MenuCallback
    {
    }
    
    public final class MenuModeCallback implements MenuBuilder.Callback
    {
        @Override
        public final void onMenuModeChange(final MenuBuilder menuBuilder) {
            final ToolbarCallbackWrapper outer = ToolbarCallbackWrapper.this;
            // A mode change while the overflow is open reports the panel as closed. Otherwise the
            // callback must prepare panel 0 before the menu is reported as open.
            if (outer.wrapper.toolbar.isOverflowMenuShowing()) {
                outer.callback.onPanelClosed(108, menuBuilder);
            }
            else if (outer.callback.onPreparePanel(0, null, menuBuilder)) {
                outer.callback.onMenuOpened(108, menuBuilder);
            }
        }
        
        @Override
        public final boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
            // Returns false, so item selection from this menu is not consumed here.
            return false;
        }
    }
    
    public final class MenuPresenterCallback implements MenuPresenter.Callback
    {
        private boolean dispatching;
        
        @Override
        public final void onCloseMenu(final MenuBuilder menuBuilder, final boolean b) {
            // The flag stops a nested close, raised while popups are dismissed or while the
            // callback runs, from dispatching a second time.
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            final ToolbarCallbackWrapper outer = ToolbarCallbackWrapper.this;
            outer.wrapper.dismissPopupMenus();
            outer.callback.onPanelClosed(108, menuBuilder);
            this.dispatching = false;
        }
        
        @Override
        public final boolean onOpenMenu(final MenuBuilder menuBuilder) {
            // Always returns true after notifying the callback, so the open is treated as handled.
            ToolbarCallbackWrapper.this.callback.onMenuOpened(108, menuBuilder);
            return true;
        }
    }
}
