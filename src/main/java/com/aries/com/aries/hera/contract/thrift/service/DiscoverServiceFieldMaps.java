/*
 * Builds, once at class load, one int lookup table for each argument and result struct of the
 * discovery service's ping, getServiceList, registe and cancel calls, indexed by that struct's
 * field enum ordinal. A nonzero entry marks a field that has a case to take, and every other entry
 * reads 0.
 */
package com.aries.com.aries.hera.contract.thrift.service;

// Maps the ordinal of each DiscoverService struct field enum to a switch case index.
class DiscoverServiceFieldMaps {
    static final int[] pingArgsFields;
    static final int[] pingResultFields;
    static final int[] getServiceListArgsFields;
    static final int[] getServiceListResultFields;
    static final int[] registeArgsFields;
    static final int[] registeResultFields;
    static final int[] cancelArgsFields;
    /**
     * Sized from values().length so that every ordinal of the enum is a valid index; this
     * declaration initializer runs before the static block below.
     */
    static final int[] cancelResultFields = new int[DiscoverService.cancel_result._Fields.values().length];

    static {
        try {
            // NoSuchFieldError is swallowed so that, if this constant is absent from the enum at
            // run time, class loading still succeeds and the entry simply stays 0.
            cancelResultFields[DiscoverService.cancel_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        cancelArgsFields = new int[DiscoverService.cancel_args._Fields.values().length];
        try {
            cancelArgsFields[DiscoverService.cancel_args._Fields.SERVICE_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        registeResultFields = new int[DiscoverService.registe_result._Fields.values().length];
        try {
            registeResultFields[DiscoverService.registe_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        registeArgsFields = new int[DiscoverService.registe_args._Fields.values().length];
        try {
            registeArgsFields[DiscoverService.registe_args._Fields.SERVICE_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        getServiceListResultFields = new int[DiscoverService.getServiceList_result._Fields.values().length];
        try {
            getServiceListResultFields[DiscoverService.getServiceList_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        getServiceListArgsFields = new int[DiscoverService.getServiceList_args._Fields.values().length];
        try {
            getServiceListArgsFields[DiscoverService.getServiceList_args._Fields.SERVICENAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        pingResultFields = new int[DiscoverService.ping_result._Fields.values().length];
        try {
            pingResultFields[DiscoverService.ping_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // No entry is set here, so every slot of this table stays 0.
        pingArgsFields = new int[DiscoverService.ping_args._Fields.values().length];
    }
}
