// Stand-in for the library's menu item with an action view.
package menuitems;

public class MenuEntry {
    public boolean actionViewExpanded = true;

    public boolean collapseActionView() {
        boolean wasExpanded = actionViewExpanded;
        actionViewExpanded = false;
        return wasExpanded;
    }
}
