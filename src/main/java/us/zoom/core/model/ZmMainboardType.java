package us.zoom.core.model;

/**
 * This class is the enumeration of diff Apps Contents:
 * zChatApp ---  the chat app
 * zVideoApp --- the video app
 * zPSApp ------ the ps app
 * zSipApp ----- the sip app
 * zSdkApp ----- the sdk app
 */


public enum ZmMainboardType {
   /**
    * Reordering these constants changes their ordinal values and any use of them.
    */
   zChatApp,
   zVideoApp,
   zPSApp,
   zSipApp,
   zSdkApp,
}
