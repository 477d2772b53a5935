// Stand-in for the app's shop server: the endpoints of the Mine tab and its screens.
package shopserver;

import static shopserver.ShopServer.*;

final class ApiMine {

    static void register(ShopServer s) {
    }
}
