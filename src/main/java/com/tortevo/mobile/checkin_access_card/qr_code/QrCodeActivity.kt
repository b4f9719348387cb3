/*
 * An AppCompatActivity that adds nothing to its base class.
 */
package com.tortevo.mobile.checkin_access_card.qr_code

import androidx.appcompat.app.AppCompatActivity

class QrCodeActivity : AppCompatActivity()
