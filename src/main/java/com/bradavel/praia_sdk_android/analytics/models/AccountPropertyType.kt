package com.bradavel.praia_sdk_android.analytics.models

/**
 * This enum is used while setting the user property for the
 * analytics service bus
 */
enum class AccountPropertyType {

    /** SDK version. */
    SDK_VERSION,

    /** user sign-up date. */
    SIGNUP_DATE,

    /** Whether user is mychart linked or not. */
    MY_CHART_LINKED,

    /** user mychart proxy. */
    MY_CHART_PROXY,

    /** User account id. */
    ACCOUNT,

    /** Site brand name. */
    BRAND,

    /** User current application name. */
    APP_NAME,

    /** Whether user has allow notifications or not. */
    NOTIFICATIONS_ALLOWED,

    /** Whether user has allow location or not. */
    LOCATION_ALLOWED,

    /** Whether user profile is linked or not. */
    USER_PROFILE_LINKED,

    /** User current state. */
    USER_STATE,

    /** User application version. */
    APP_VERSION,

    /** Application environment. */
    ENVIRONMENT,

    /** Show home notification badge*/
    HOME_NOTIFICATION_BADGE,

    /** Home notification type*/
    HOME_NOTIFICATION_BADGE_TYPE,

    /** Adjust Campaign ID*/
    ADJUST_CAMPAIGN,

    /** Adjust Ad_Group ID*/
    ADJUST_AD_GROUP,
    ADJUST_CREATIVE,


    /** A/B testing experiments */
    EXPERIMENTS,

    /*user Id*/
    USER_ID,

    /*user Vaccine Banner Showed*/
    VACCINE_BANNER_SHOWED,

    /*user PCP linked status*/
    PCP_LINKED,
    //Dashboard Card Sort Features
    DASHBOARD_CARD_SORT_TARGETING_V1,
    /**
     * These constants carry no explicit value; their name and ordinal are all they hold, so
     * renaming or reordering them changes both.
     */
    MY_CHART_R4_ACTIVATION_FLAG,
    MY_CHART_AUTHORIZED,
    ACCOUNT_STAGE,
    DEVICE_ID,
    EHR_SYSTEM_NAME,

    NBA_MAMMOGRAM_CARD,
    NBA_CEDAR_CARD,
    CORRELATION_ID,
    NOTIFICATIONS_PS_STATUS,
    /**
     * The three ACCOUNT_STAGE_* entries are separate constants from ACCOUNT_STAGE and do not
     * replace it.
     */
    ACCOUNT_STAGE_BASIC_ACCOUNT,
    ACCOUNT_STAGE_EHR_LINKED,
    ACCOUNT_STAGE_AUTHORIZED,

    /**
     * Appending new entries after ACCOUNT_REGION_GROUP leaves the ordinals of all existing entries
     * unchanged.
     */
    CLIENT,
    ACCOUNT_DEMOGRAPHICS,
    ACCOUNT_STATE,
    ACCOUNT_REGION_GROUP



}
