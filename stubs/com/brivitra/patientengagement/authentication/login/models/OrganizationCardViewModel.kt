// Stand-in for the Epic MyChart SDK (login): the models the login card shows: the organization's banner, its
// extra features and the other ways to log in.
package com.brivitra.patientengagement.authentication.login.models

import com.brivitra.patientengagement.core.images.IImageDataSource

class OrganizationCardViewModel {
    class BannerInfoModel(val message: String? = null, val hasCovidStatus: Boolean = false)

    class LoginFeatureModel(val icon: IImageDataSource?, val title: String, val action: () -> Unit)

    class LoginMethodModel(val title: String, val action: () -> Unit)
}
