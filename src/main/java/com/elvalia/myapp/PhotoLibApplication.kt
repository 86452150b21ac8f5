/*
 * Lets each app subclass supply its configuration through abstract methods, which `onCreate` calls
 * to fill adConfig and config.
 */
package com.elvalia.myapp

import android.app.Application
import com.elvalia.adlib.AdConfig
import com.elvalia.payboxlib.client.product.ProductDefinition
import config.AppConfig
import net.elvalia.stickerkeyboardlib.StickerKeyboard
import purchase.PurchaseProduct

/**
 * The application of a photo app: the app names its ad configuration, what it sells and its
 * start-up settings; the libraries get them once, when the app starts.
 */
abstract class PhotoLibApplication : Application() {

    /**
     * Reads before `onCreate` has run throw, since these lateinit properties are set only there;
     * outside code cannot assign them.
     */
    lateinit var adConfig: AdConfig
        private set

    lateinit var config: AppConfig
        private set

    abstract fun AdConfig.Builder.createAdConfig(): AdConfig

    abstract fun purchaseProducts(): List<PurchaseProduct>

    abstract fun productDefinitions(): List<ProductDefinition>

    abstract fun appConfig(): AppConfig

    override fun onCreate() {
        super.onCreate()
        // The builder is created here and passed as the receiver, so the subclass only configures
        // it and returns the built config.
        adConfig = AdConfig.Builder().createAdConfig()
        config = appConfig()
        StickerKeyboard.setApplication(this)
    }
}
