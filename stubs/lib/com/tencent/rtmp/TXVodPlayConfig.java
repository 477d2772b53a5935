// Stand-in for Tencent LiteAV: on-demand player settings (the code sets none).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
