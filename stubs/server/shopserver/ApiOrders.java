// Stand-in for the app's shop server: the endpoints of orders, after-sales, logistics and reviews.
package shopserver;

import static shopserver.ShopServer.*;

final class ApiOrders {

    static void register(ShopServer s) {
    }
}
