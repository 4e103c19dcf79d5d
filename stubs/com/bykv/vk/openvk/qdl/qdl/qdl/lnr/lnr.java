// Stand-in for a Pangle internal (obfuscated name).
package com.bykv.vk.openvk.qdl.qdl.qdl.lnr;

public class lnr {
}
