/*
 * Accepts only file names ending in ".xml"; the match is case-sensitive.
 */
package com.brimemex.diabetes_pass;

import java.io.File;
import java.io.FilenameFilter;

public class XmlFileFilter implements FilenameFilter {

	   @Override
	   public boolean accept(File dir, String name) {
	      return (name.endsWith(".xml"));
	   }

}
