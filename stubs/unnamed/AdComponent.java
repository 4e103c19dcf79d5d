// Stand-in for a library internal: a component's sources.
package unnamed;

public class AdComponent {
    public BaseSource baseSource;
    public SettingsSource settingsSource;
    public ClockSource clockSource;
    public InstanceSource instanceSource;
    public InstanceSource backupSource;
}
