/*
 * Declares an empty subclass of FileUriProvider, so it behaves exactly as its parent under its own
 * class name.
 */
package jp.gr.java_conf.siranet.idphoto;

import unnamed.FileUriProvider;

public class MyFileProvider extends FileUriProvider {
}
