/*
 * Resolves the abstract ids in R to app resource ids through a provider of class f that is created
 * on first use by its class name.
 */
package com.zalvetro.sound;

public class ResourceLookup {
	
	private static R provider;
	
	public static int resolveResource(int id){

		if(provider==null){
			try {
				provider = (R)Class.forName("com.zalvetro.gamecandy.f").newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return provider.getRr(id);
	}
}
