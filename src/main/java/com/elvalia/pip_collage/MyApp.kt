/*
 * Supplies the app's settings to the base application: default ad settings, a yearly subscription
 * offered for purchase, and an app config with loading turned off.
 */
package com.elvalia.pip_collage

import com.elvalia.adlib.AdConfig
import com.elvalia.myapp.PhotoLibApplication
import com.elvalia.payboxlib.client.product.ProductDefinition
import com.elvalia.payboxlib.client.product.ProductType
import config.AppConfig
import purchase.PurchaseProduct

class MyApp : PhotoLibApplication() {

    /**
     * Builds the ad config without any extra builder settings.
     */
    override fun AdConfig.Builder.createAdConfig(): AdConfig = build()

    override fun purchaseProducts(): List<PurchaseProduct> = listOf(PurchaseProduct.Subscription("yearly1a"))

    override fun productDefinitions(): List<ProductDefinition> =
        listOf(ProductDefinition("yearly1a", ProductType.SUBSCRIPTION))

    override fun appConfig(): AppConfig = AppConfig(isLoadingOpen = false, 106207)
}
