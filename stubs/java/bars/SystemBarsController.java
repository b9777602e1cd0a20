// Stand-in for the library's system-bar controller that the per-API controllers extend.
package bars;

public class SystemBarsController {
    public SystemBarsController(int unused) {
    }

    public void setLightStatusBars(boolean light) {
    }
}
