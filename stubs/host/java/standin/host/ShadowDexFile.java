// The host's part of the Android runtime: the app's classes live in no dex file here, so a DexFile lists the route classes ARouter looks for on the class path.
package standin.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws Exception {
        return new DexFile(sourcePathName);
    }

    /** The classes of ARouter's route package, from every folder and jar of the class path. */
    @Implementation
    protected Enumeration<String> entries() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    String n = e.getName();
                    if (n.startsWith(ROUTES + "/") && n.endsWith(".class") && n.indexOf('/', ROUTES.length() + 1) < 0) {
                        names.add(n.replace(".class", "").replace('/', '.'));
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
