/*
 * Wraps support-library menu items and submenus for platform callers and caches each wrapper by
 * its source object, so repeated calls return the same instance. Each map is created lazily on
 * first use. Objects that are not of the support types are returned unchanged.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperCache {
    public final Context context;
    public LookupMap<SupportMenuItem, MenuItem> menuItems;
    public LookupMap<SupportSubMenu, SubMenu> subMenus;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        // Plain framework items need no wrapping and pass straight through.
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (this.menuItems == null) {
            this.menuItems = new LookupMap<>();
        }
        // On a miss, a wrapper is built with the stored context and cached, so later calls with
        // the same item return that wrapper.
        MenuItem menuItem2 = this.menuItems.getOrDefault(supportMenuItem, null);
        if (menuItem2 == null) {
            MenuItemWrapper menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItems.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        return menuItem2;
    }

    public final SubMenu getSubMenuWrapper(SubMenu subMenu) {
        // Uses the same lookup-or-create steps as menu items, in a separate map.
        if (!(subMenu instanceof SupportSubMenu)) {
            return subMenu;
        }
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenus == null) {
            this.subMenus = new LookupMap<>();
        }
        SubMenu subMenu2 = this.subMenus.getOrDefault(supportSubMenu, null);
        if (subMenu2 == null) {
            SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
            this.subMenus.put(supportSubMenu, subMenuWrapper);
            return subMenuWrapper;
        }
        return subMenu2;
    }
}
