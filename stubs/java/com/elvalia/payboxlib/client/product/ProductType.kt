// Stand-in for the maker's billing client (com.elvalia.payboxlib): the kind of a store product.
package com.elvalia.payboxlib.client.product

enum class ProductType {
    SUBSCRIPTION
}
