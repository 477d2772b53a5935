// Stand-in for the app's shop server: the endpoints of categories, cart, checkout, payment and addresses.
package shopserver;

import static shopserver.ShopServer.*;

final class ApiShop {

    static void register(ShopServer s) {
    }
}
