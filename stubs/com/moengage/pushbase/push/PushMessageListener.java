// Stand-in for the MoEngage SDK's push message listener (its called members only).
package com.moengage.pushbase.push;

public class PushMessageListener {
}
