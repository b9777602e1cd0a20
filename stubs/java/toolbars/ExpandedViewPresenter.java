// Stand-in for the library's toolbar menu presenter, holding the expanded menu item.
package toolbars;

import menuitems.MenuEntry;

public class ExpandedViewPresenter {
    public MenuEntry expandedItem;
}
