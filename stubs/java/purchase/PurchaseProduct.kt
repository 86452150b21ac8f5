// Stand-in for the maker's purchase library: a product the app offers for sale.
package purchase

sealed class PurchaseProduct(val productId: String) {

    class Subscription(productId: String) : PurchaseProduct(productId)
}
