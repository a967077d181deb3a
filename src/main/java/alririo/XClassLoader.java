/*
 * Turns class names written with '/' or '\' separators into dotted names, loads them with
 * Class.forName, and creates objects with the no-argument constructor. When the static reuse flag
 * is on, each loader object caches one instance per class name.
 */
package alririo;

import java.util.Hashtable;

public class XClassLoader {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

  private static XClassLoader classLoader = null;

  /**
   * Static, so it affects every XClassLoader, including caches that are already filled.
   */
  private static boolean reuseClasses = false;

  private Hashtable instances = new Hashtable( 5, 0.5F );

public static void enableReuseClasses( boolean enable ) {
	reuseClasses = enable;
}

public Object getInstance( String className ) throws ClassNotFoundException {
	Object obj = null;

	if( reuseClasses )
		obj = instances.get( className );
	if( obj == null ) {
		// need to instantiate the object
		Class cl = loadClass( className );
		try {
			// If construction fails, the error is printed and null is returned. A
			// ClassNotFoundException from loadClass is passed to the caller.
			obj = cl.newInstance();
			if( reuseClasses )
				instances.put( className, obj );
		} catch( IllegalAccessException iae ) {
			System.err.println( iae );
		} catch( InstantiationException ie ) {
			System.err.println( ie );
		}
	}
	return obj;
}

public Class loadClass( String className ) throws ClassNotFoundException {
	return Class.forName( className.replace( '/', '.' ).replace( '\\', '.' ) );
}
}
