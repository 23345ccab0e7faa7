/*
 * Lists the text style variants that ErrorScreen passes to ProvAppText; it uses Heading1 and Body.
 */
package org.prilenex.coreui.components

enum class BaseTextStyle {
    HeroHeading,
    TopBarTitle,
    Heading1,
    Heading2,
    Heading2Bold,
    Description,
    Link,
    Body,
    BodySemibold,
    Small,
    SmallBold,
    Medium,
    MediumMedium,
    MediumSemibold,
    ExtraExtraLargeMedium
}
