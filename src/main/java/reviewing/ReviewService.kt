package reviewing

/** The Play in-app review service (holds the ReviewManager): K4.f_2 under this name. */
typealias ReviewService = K4.f_2
