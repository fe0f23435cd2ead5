/*
 * Holds a fixed list of supported currency codes.
 */
package sales

import com.caldatec.core.data.repository.SalesRepository

class CurrencyCodes(private val saleRepository: SalesRepository) {
    companion object {
        val CURRENCIES = listOf("KES", "UGX", "TZS", "RWF", "ETB")
    }
}
