/*
 * Holds two shared string constants: a configuration key name and a properties file name.
 */
package com.aries.hera.core.constance;

public class ConfConst {

    public final static String ZK_ADDRESS = "zkAddress";

    public final static String CONF_PROPERTIES = "conf.properties";

}
