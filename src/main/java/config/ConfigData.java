package config;

import java.io.Serializable;

/**
 * What the speed-test config gives about the client: its city and its provider. Passed to the
 * result screen as "myConfigData".
 */
public final class ConfigData implements Serializable {
    public final String serverCity;
    public final String providerName;

    public ConfigData(String serverCity, String providerName) {
        this.serverCity = serverCity;
        this.providerName = providerName;
    }
}
