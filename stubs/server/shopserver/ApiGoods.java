// Stand-in for the app's shop server: the endpoints of goods detail, reviews and the sales activities.
package shopserver;

import static shopserver.ShopServer.*;

final class ApiGoods {

    static void register(ShopServer s) {
    }
}
