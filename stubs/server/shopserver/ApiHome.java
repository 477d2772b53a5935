// Stand-in for the app's shop server: the endpoints of the home tab, search, stores and messages.
package shopserver;

import static shopserver.ShopServer.*;

final class ApiHome {

    static void register(ShopServer s) {
    }
}
