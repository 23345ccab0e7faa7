/*
 * Turns each user property emitted by the SDK into a change on the analytics client's profile,
 * choosing the change by property type. Most types set one profile field through a small extension
 * helper run inside updateProfile. The user ID also goes to Datadog and Crashlytics, and dashboard
 * card sort targeting also switches the feature flag layout. Boolean-like properties are parsed
 * from text, and two fields store null for empty text. Types without a branch are ignored.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradavel.analytics.types.AnalyticProfile
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val tracker: AnalyticsTracker) : FlowCollector<PraiaUserProperty> {
    override suspend fun emit(value: PraiaUserProperty) {
        handleProfileChange(value)
    }

    /**
     * Dispatch is a single when over the property type. Each matched branch makes one
     * updateProfile call whose helper changes the profile it is given and returns it. A repeated
     * property just runs the same helper again with the newer text.
     */
    suspend fun handleProfileChange(value: PraiaUserProperty) {
        when (value.userPropertyType) {
            AccountPropertyType.USER_ID -> {
                // The ID is read once and reused unchanged for Datadog, for Crashlytics as both
                // its user ID and a custom key, and for the profile, so all three report the same
                // value.
                val userId = value.userPropertyValue
                tracker.dataDogService.setUserId(userId)
                FirebaseCrashlytics.getInstance().setUserId(userId)
                FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId)
                tracker.analyticClient.updateProfile {
                    this
                        .applyUserId(userId)
                }
            }

            AccountPropertyType.PCP_LINKED -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyPcpLinked(value)
                }
            }

            // Notifications status and user state are the only types whose helpers turn empty text
            // into null.
            AccountPropertyType.NOTIFICATIONS_PS_STATUS -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyNotificationsPsStatus(value)
                }
            }

            AccountPropertyType.USER_STATE -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyUserState(value)
                }
            }

            AccountPropertyType.USER_PROFILE_LINKED -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyUserProfileLinked(value)
                }
            }

            // Apart from USER_ID, this is the only branch with an effect outside the profile,
            // because its helper also updates the feature flag layout.
            AccountPropertyType.DASHBOARD_CARD_SORT_TARGETING_V1 -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyDashboardCardSortTargeting(value, tracker)
                }
            }

            AccountPropertyType.MY_CHART_AUTHORIZED -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyMyChartAuthorized(value)
                }
            }

            AccountPropertyType.ACCOUNT_STAGE -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyAccountStage(value)
                }
            }

            AccountPropertyType.EHR_SYSTEM_NAME -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyEhrSystemName(value)
                }
            }

            AccountPropertyType.NBA_MAMMOGRAM_CARD -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyNbaMammogramCard(value)
                }
            }

            AccountPropertyType.NBA_CEDAR_CARD -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyNbaCedarCard(value)
                }
            }

            AccountPropertyType.APP_VERSION -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyAppVersion(value)
                }
            }

            AccountPropertyType.ENVIRONMENT -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyEnvironment(value)
                }
            }

            AccountPropertyType.BRAND -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyBrand(value)
                }
            }

            AccountPropertyType.ACCOUNT -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyAccount(value)
                }
            }

            AccountPropertyType.LOCATION_ALLOWED -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyLocationAllowed(value)
                }
            }

            AccountPropertyType.NOTIFICATIONS_ALLOWED -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyNotificationsAllowed(value)
                }
            }

            // The device ID is stored as given and is not sent to Datadog or Crashlytics, unlike
            // the user ID.
            AccountPropertyType.DEVICE_ID -> {
                tracker.analyticClient.updateProfile {
                    this
                        .applyDeviceId(value)
                }
            }

            else -> {}
        }
    }

    /**
     * Any casing of "True" gives true, for example "TRUE" or "true". Every other value, including
     * "1", "yes" or empty text, gives false.
     */
    private fun AnalyticProfile.applyNbaCedarCard(value: PraiaUserProperty): AnalyticProfile {
        // apply returns its receiver, so each helper hands back the same profile object it
        // changed, and that object becomes the result of the updateProfile lambda.
        return apply {
            this.nbaCedarCard = value.userPropertyValue.equals("True", ignoreCase = true)
        }
    }

    /**
     * Like every helper here that assigns the value directly, this stores the raw text, so an
     * empty value stays an empty string instead of clearing the field.
     */
    private fun AnalyticProfile.applyAppVersion(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.appVersion = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyEnvironment(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.environment = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyBrand(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.brand = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyAccount(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.account = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyLocationAllowed(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.locationAllowed = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyNotificationsAllowed(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.notificationsAllowed = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyDeviceId(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.deviceId = value.userPropertyValue
        }
    }

    /**
     * Empty text becomes null, so "" clears the field while any non-empty text is stored as given.
     */
    private fun AnalyticProfile.applyNotificationsPsStatus(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.notifications_ps_status = value.userPropertyValue.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Same empty-to-null rule as the notifications status helper above.
     */
    private fun AnalyticProfile.applyUserState(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.userState = value.userPropertyValue.takeIf { it.isNotEmpty() }
        }
    }

    private fun AnalyticProfile.applyUserProfileLinked(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.userProfileLinked = value.userPropertyValue
        }
    }

    /**
     * This helper receives the tracker because it needs the feature flag service. The layout
     * switch sits inside the apply block, so it happens only when updateProfile runs this block,
     * and it uses the same raw text that is stored in the profile.
     */
    private fun AnalyticProfile.applyDashboardCardSortTargeting(
        value: PraiaUserProperty,
        tracker: AnalyticsTracker
    ): AnalyticProfile {
        return apply {
            this.dashboardCardSortTargetingV1 = value.userPropertyValue
            tracker.featureFlagService.updateCurrentLayoutType(value.userPropertyValue)
        }
    }

    /**
     * Same case-insensitive "True" check as the other boolean fields. Anything else, including
     * text with surrounding spaces, yields false.
     */
    private fun AnalyticProfile.applyMyChartAuthorized(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.myChart_authorized = value.userPropertyValue.equals("True", ignoreCase = true)
        }
    }

    private fun AnalyticProfile.applyAccountStage(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.account_stage = value.userPropertyValue
        }
    }

    /**
     * Takes the already extracted ID string rather than the property, matching how the USER_ID
     * branch reads the value once.
     */
    private fun AnalyticProfile.applyUserId(userId: String): AnalyticProfile {
        return apply {
            this.userId = userId
        }
    }

    private fun AnalyticProfile.applyPcpLinked(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.pcpLinked = value.userPropertyValue.equals("True", ignoreCase = true)
        }
    }

    private fun AnalyticProfile.applyEhrSystemName(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.ehrSystemName = value.userPropertyValue
        }
    }

    private fun AnalyticProfile.applyNbaMammogramCard(value: PraiaUserProperty): AnalyticProfile {
        return apply {
            this.nbaMammogramCard = value.userPropertyValue.equals("True", ignoreCase = true)
        }
    }
}
