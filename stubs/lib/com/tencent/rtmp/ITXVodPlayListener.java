// Stand-in for Tencent LiteAV: play events of an on-demand player.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle bundle);

    void onNetStatus(TXVodPlayer player, Bundle bundle);
}
