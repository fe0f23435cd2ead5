package sales

/** How a sale is paid; the name is the API's payment_type. */
enum class PaymentType {
    CASH,
    CARD,
    MPESA,
    BANK_TRANSFER,
    CREDIT,
}
